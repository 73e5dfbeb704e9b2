/*
 * Each use case exposes its work as one RxJava Observable from execute.
 */
package com.evtedor.livescores.domain.interactors;

import io.reactivex.Observable;

public interface UseCase<T> {
    Observable<T> execute();
}
