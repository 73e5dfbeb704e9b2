/*
 * Same self-injecting base as the summary card, here for a ConstraintLayout view that gets its
 * fields from CommentSummaryLoggedOutView_GeneratedInjector. Each of the four constructors calls
 * super and then inject(). That call makes the ViewComponentManager on first use, reads its
 * component and passes this view to the injector method.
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

public abstract class Hilt_CommentSummaryLoggedOutView extends ConstraintLayout implements GeneratedComponentManagerHolder {
    /**
     * Created on demand by viewComponentManager() and then kept, so generatedComponent() and
     * componentManager() always work with one manager per view.
     */
    private ViewComponentManager componentManager;
    /**
     * Guards inject() so the injector method runs at most once per instance, however many times
     * inject() is called.
     */
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return this.viewComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.viewComponentManager();
    }

    Hilt_CommentSummaryLoggedOutView(Context context) {
        super(context);
        this.inject();
    }

    Hilt_CommentSummaryLoggedOutView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.inject();
    }

    Hilt_CommentSummaryLoggedOutView(Context context, @Nullable AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.inject();
    }

    /**
     * API 21 added the View constructor that also takes a default style resource, so this form is
     * only valid from that level on.
     */
    @TargetApi(value=21)
    Hilt_CommentSummaryLoggedOutView(Context context, @Nullable AttributeSet attributeSet, int n, int n2) {
        super(context, attributeSet, n, n2);
        this.inject();
    }

    /**
     * Invoked while the superclass constructor is still running, so an override must not depend on
     * subclass field initializers, which have not yet run.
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
        // The flag is set before the injector call, so a repeated inject() returns early even when
        // the first injection is still in progress.
        this.injected = true;
        ((CommentSummaryLoggedOutView_GeneratedInjector)this.generatedComponent()).injectCommentSummaryLoggedOutView(UnsafeCasts.unsafeCast(this));
    }
}
