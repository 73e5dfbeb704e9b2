package com.evtedor.livescores.jobs

/**
 * The retry policy of the match lists and match pages, which poll anyway: two quick attempts
 * before the caller's fallback takes over.
 */
class RetryWithDelayMatch : RetryWithDelay(2, 2)
