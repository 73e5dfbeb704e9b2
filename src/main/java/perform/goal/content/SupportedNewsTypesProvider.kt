/*
 * Lists which news types are supported.
 */
package perform.goal.content

import perform.goal.content.news.capabilities.NewsType

interface SupportedNewsTypesProvider {
    fun supportedNewsTypes(): List<NewsType>
}
