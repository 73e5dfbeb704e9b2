/*
 * Supplies the Observable of RugbyMatchContent lists by handing a PublishSubject from
 * publisherProvider to the module's provideSocketRugbyMatchesObservable. The subject is looked up
 * when get runs, so each observable is tied to whatever the provider returns at that moment.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketRugbyMatchesObservableFactory implements Provider<Observable<List<RugbyMatchContent>>> {
  private final SocketIOEventModule module;

  /**
   * Held as a Provider so the subject is only obtained when an observable is requested.
   */
  private final Provider<PublishSubject<List<RugbyMatchContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketRugbyMatchesObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<List<RugbyMatchContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<List<RugbyMatchContent>> get() {
    // The provider lookup and the module call are repeated on each get.
    return provideSocketRugbyMatchesObservable(module, publisherProvider.get());
  }

  public static Observable<List<RugbyMatchContent>> provideSocketRugbyMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<RugbyMatchContent>> publisher) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideSocketRugbyMatchesObservable(publisher));
  }
}
