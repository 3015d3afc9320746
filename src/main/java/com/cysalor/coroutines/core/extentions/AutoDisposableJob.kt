/*
 * Wraps a Job so that it is cancelled when a given View detaches from its window, while forwarding
 * the Job members to the wrapped job. Construction either registers the wrapper as an attach-state
 * listener or cancels the job at once if the view is not attached. When the wrapped job completes,
 * the listener is removed on the view's thread.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.cysalor.coroutines.core.extentions

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.DeprecationLevel
import kotlin.coroutines.CoroutineContext
import kotlin.sequences.Sequence
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.SelectClause0

/**
 * Wrapping happens at call time, so a view that is not yet attached cancels this job immediately.
 */
fun Job.asAutoDisposable(view: View) = AutoDisposableJob(view, this)

@OptIn(InternalCoroutinesApi::class)
class AutoDisposableJob(private val view: View, private val wrapped: Job) : Job,
  View.OnAttachStateChangeListener {
  init {
    if (isViewAttached()) {
      view.addOnAttachStateChangeListener(this)
    } else {
      // No listener is added on this path, so nothing would ever cancel the job later; it is
      // cancelled right away instead.
      cancel()
    }

    invokeOnCompletion {
      // Completion may happen on any thread, so View.post moves the removal onto the view's
      // thread.
      view.post { view.removeOnAttachStateChangeListener(this@AutoDisposableJob) }
    }
  }

  override fun onViewAttachedToWindow(v: View?) {
  }

  override fun onViewDetachedFromWindow(v: View?) {
    // Detaching is the only trigger for cancellation, since attaching does nothing.
    cancel()
    view.removeOnAttachStateChangeListener(this)
  }

  private fun isViewAttached(): Boolean {
    // A view counts as attached if either the attached flag is set or it still holds a window
    // token.
    return view.isAttachedToWindow || view.windowToken != null
  }

  override fun attachChild(child: ChildJob) = wrapped.attachChild(child)

  @Deprecated(level = DeprecationLevel.HIDDEN,
    message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  override fun cancel() = wrapped.cancel()
  override fun cancel(cause: CancellationException?) = wrapped.cancel(cause)

  @Deprecated(level = DeprecationLevel.HIDDEN,
    message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
  override fun cancel(cause: Throwable?): Boolean {
    // A null cause stays null, a CancellationException is passed as is, and any other throwable
    // becomes the cause of a new CancellationException with its message. The result is true
    // whatever state the wrapped job is in.
    wrapped.cancel(cause?.let { it as? CancellationException ?: kotlinx.coroutines.CancellationException(it.message, it) })
    return true
  }
  override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) =
    wrapped.fold(initial, operation)

  override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>) = wrapped.get(key)

  override fun getCancellationException() = wrapped.getCancellationException()

  override val children: Sequence<Job>
    get() = wrapped.children

  override val parent: Job?
    get() = wrapped.parent

  override val key: CoroutineContext.Key<*>
    get() = wrapped.key

  override val onJoin: SelectClause0
    get() = wrapped.onJoin

  override fun invokeOnCompletion(handler: CompletionHandler) =
    wrapped.invokeOnCompletion(handler)

  override fun invokeOnCompletion(onCancelling: Boolean,
                                  invokeImmediately: Boolean,
                                  handler: CompletionHandler) =
    wrapped.invokeOnCompletion(onCancelling, invokeImmediately, handler)

  override val isActive: Boolean
    get() = wrapped.isActive
  override val isCancelled: Boolean
    get() = wrapped.isCancelled
  override val isCompleted: Boolean
    get() = wrapped.isCompleted

  override suspend fun join() = wrapped.join()

  override fun minusKey(key: CoroutineContext.Key<*>) = wrapped.minusKey(key)

  override fun plus(context: CoroutineContext) = wrapped.plus(context)

  @Deprecated(level = DeprecationLevel.ERROR,
    message = "Operator '+' on two Job objects is meaningless." +
      " Job is a coroutine context element and `+` is a set-sum operator" +
      " for coroutine contexts. The job to the right of `+`" +
      " just replaces the job the left of `+`.")
  override fun plus(other: Job) = wrapped.plus(other)
  override fun start() = wrapped.start()
}
