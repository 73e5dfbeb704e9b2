/*
 * States which page to request and at most how many results to return.
 */
package perform.goal.content.shared

interface PagingSpecification {
    val pageNumber: Int
    val limitOfResults: Int
}
