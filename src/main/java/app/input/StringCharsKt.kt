/*
 * Copies s from startIndex up to endIndex into chars, starting at destinationOffset.
 */
package app.input

fun copyChars(
    s: String,
    chars: CharArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int
) {
    s.toCharArray(chars, destinationOffset, startIndex, endIndex)
}
