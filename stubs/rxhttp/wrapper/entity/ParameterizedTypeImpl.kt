// Stand-in for RxHttp's ParameterizedTypeImpl (not served by any registry here): a generic type
// made at run time, e.g. ParameterizedTypeImpl(ListBean::class.java, Foo::class.java) for
// ListBean<Foo>.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawClass: Class<*>,
    vararg actualTypeArguments: Type
) : ParameterizedType {

    private val typeArguments: Array<Type> = arrayOf(*actualTypeArguments)

    override fun getRawType(): Type = rawClass

    override fun getActualTypeArguments(): Array<Type> = typeArguments.clone()

    override fun getOwnerType(): Type? = null

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && other.rawType == rawClass && other.ownerType == null &&
            other.actualTypeArguments.contentEquals(typeArguments)

    override fun hashCode(): Int = typeArguments.contentHashCode() xor rawClass.hashCode()

    override fun toString(): String = rawClass.typeName + typeArguments.joinToString(", ", "<", ">") { it.typeName }
}
