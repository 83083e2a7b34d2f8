/*
 * Emptiness checks for values of any type.
 */
package com.mellatia.servant.utilities

object EmptyUtils {
    /**
     * null、空白字符串、空集合、空数组都算空
     */
    fun isEmpty(obj: Any?): Boolean {
        // Primitive arrays such as IntArray are not Array<*>. They fall to else and count as not
        // empty.
        return when (obj) {
            null -> true
            is CharSequence -> obj.isBlank()
            is Collection<*> -> obj.isEmpty()
            is Map<*, *> -> obj.isEmpty()
            is Array<*> -> obj.isEmpty()
            else -> false
        }
    }

    fun isNotEmpty(obj: Any?): Boolean = !isEmpty(obj)
}
