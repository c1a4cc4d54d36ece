// Stand-in for RxPermissions' Permission (not served by any registry here): one permission's
// answer.
package com.tbruyelle.rxpermissions3

class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
)
