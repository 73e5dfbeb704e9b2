/*
 * Turns one input into an output of a possibly different type.
 */
package perform.goal.content

interface Filter<I, O> {
    fun filter(input: I): O
}
