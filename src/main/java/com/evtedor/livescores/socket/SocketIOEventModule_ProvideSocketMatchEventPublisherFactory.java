/*
 * Supplies the PublishSubject of EventContent items by calling the module's
 * provideSocketMatchEventPublisher. The factory holds only the module and keeps no subject of its
 * own.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.events.EventContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketMatchEventPublisherFactory implements Provider<PublishSubject<EventContent>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketMatchEventPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<EventContent> get() {
    // Each call delegates again, so subjects are shared only if the module returns the same
    // instance.
    return provideSocketMatchEventPublisher(module);
  }

  public static PublishSubject<EventContent> provideSocketMatchEventPublisher(
    SocketIOEventModule module) {
    // A null module result raises a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideSocketMatchEventPublisher());
  }
}
