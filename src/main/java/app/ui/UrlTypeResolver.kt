/*
 * Contract that maps any URL-like value to an integer type code.
 */
package app.ui

interface UrlTypeResolver {
    fun resolveType(url: Any): Int
}
