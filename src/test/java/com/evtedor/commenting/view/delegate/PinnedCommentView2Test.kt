/*
 * Builds the pinned comment view inside a context whose Hilt component is a reflection proxy. It
 * then sets replyButtonStr after construction, populates the view with one comment, and checks
 * that the reply text shows the assigned string. This only works because the proxy answers the
 * view's Hilt lookups during construction.
 */
package com.evtedor.commenting.view.delegate

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import com.evtedor.commenting.data.CommentViewContent
import com.evtedor.livescores.fake
import com.evtedor.user.data.Vote
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pinned comment shows the reply label its adapter assigns after building the view. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class PinnedCommentView2Test {

    @Test
    fun theReplyLabelAssignedAfterConstructionIsShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // The wrapped context, not the activity, is handed to the view, so Hilt finds the proxy
        // component when the view is constructed.
        val view = PinnedCommentView2(hiltHost(activity))
        // Assigned after construction and before populate; the assertion expects populate to show
        // this value rather than one fixed when the view was built.
        view.replyButtonStr = "Répondre"
        view.populate(CommentViewContent(7, "Ann", "12:00", "hi", "", "", "", true, false, "", "",
                Vote.NONE, 0, false, 0, false, false, 1, false), fake())
        assertEquals("Répondre", view.reply.text.toString())
    }

    /** The view's Hilt injection (it injects nothing) answered by a component that does nothing. */
    private fun hiltHost(activity: ComponentActivity): Context {
        // The proxy implements the generated component, the view component and its builder, the
        // builder entry point, and the view's generated injector, which is looked up by name
        // because it is a generated class. A method whose return type the proxy itself satisfies
        // returns the proxy, so builder chains end in the same object. Every other method returns
        // null.
        val component = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java,
                ViewComponentManager.ViewComponentBuilderEntryPoint::class.java, ViewComponentBuilder::class.java, ViewComponent::class.java,
                Class.forName("com.evtedor.commenting.view.delegate.PinnedCommentView2_GeneratedInjector"))) { proxy, method, _ ->
            if (method.returnType.isInstance(proxy)) proxy else null
        }
        // Implements GeneratedComponentManager so Hilt, asking the context for its component, gets
        // the proxy; every other context call goes to the activity.
        return object : ContextWrapper(activity), GeneratedComponentManager<Any> {
            override fun generatedComponent(): Any = component
        }
    }
}
