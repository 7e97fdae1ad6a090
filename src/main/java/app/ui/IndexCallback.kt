/*
 * Callback with one method that reports a selected index, so callers can pass a lambda.
 */
package app.ui

fun interface IndexCallback {
    fun onIndexSelected(index: Int)
}
