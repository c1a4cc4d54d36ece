// Stand-in for RxHttp's TypeParser (not served by any registry here): turns an OkHttp response
// into a T. types holds T's type: given to the constructor, or read from the subclass's generic
// superclass (e.g. `object : SomeParser<Foo>() {}` gives Foo).
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

abstract class TypeParser<T> {

    protected val types: Array<Type>

    constructor() {
        val superType = javaClass.genericSuperclass
        types = (superType as? ParameterizedType)?.actualTypeArguments
            ?: throw RuntimeException("Missing type parameter.")
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }

    @Throws(IOException::class)
    abstract fun onParse(response: Response): T?
}
