/*
 * Base class for a ConstraintLayout view that asks Hilt to fill its fields as soon as it is
 * constructed. Every constructor first calls the matching ConstraintLayout constructor and then
 * calls inject(). inject() gets the component through a ViewComponentManager that is created on
 * first use, casts it to CommentSummaryCard_GeneratedInjector and passes this view in.
 */
package com.evtedor.commenting.view.delegate.summary;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentSummaryCard extends ConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Stays null until viewComponentManager() first runs, which happens during construction
     * through inject(); it is then reused, so every later lookup returns the same component.
     */
    private ViewComponentManager componentManager;
    /**
     * Set before the injector call, so any repeated inject() call on the same instance returns
     * early and injects only once.
     */
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.viewComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.viewComponentManager();
    }

    Hilt_CommentSummaryCard(Context context) {
        super(context);
        this.inject();
    }

    Hilt_CommentSummaryCard(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inject();
    }

    Hilt_CommentSummaryCard(Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.inject();
    }

    /**
     * The four-argument View constructor, which adds a default style resource, exists only from
     * API level 21.
     */
    @TargetApi(value=21)
    Hilt_CommentSummaryCard(Context context, @Nullable AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
        this.inject();
    }

    /**
     * Runs from inside the superclass constructor by way of inject(). A subclass override
     * therefore executes before the subclass's own field initializers and sees those fields at
     * their default values.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public final ViewComponentManager viewComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = this.createComponentManager();
        }
        return this.componentManager;
    }

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The cast after this line needs the component to implement
        // CommentSummaryCard_GeneratedInjector, or it throws ClassCastException. unsafeCast hands
        // this over without a compile-time type check.
        this.injected = true;
        ((CommentSummaryCard_GeneratedInjector)this.generatedComponent()).injectCommentSummaryCard(UnsafeCasts.unsafeCast(this));
    }
}
