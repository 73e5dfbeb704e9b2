/*
 * Wraps a Comment as one flattened entry in a TopComment's replies.
 */
package com.evtedor.user.data

data class Reply(val comment: Comment)
