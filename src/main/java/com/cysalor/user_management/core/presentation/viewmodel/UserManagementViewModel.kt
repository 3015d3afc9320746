/*
 * Drives the user-management host screen. It loads the current background image once, when the
 * ViewModel is built, and publishes it as a UI model. Each call to updateCurrentPage turns the
 * shown screen into a nullable title string resource and posts it. Background work runs on the
 * injected executors and is tied to the base class's compositeDisposable.
 */
package com.cysalor.user_management.core.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import com.cysalor.user_management.R
import com.cysalor.user_management.core.domain.interactor.GetCurrentBackgroundImageUseCase
import com.cysalor.user_management.core.presentation.uimodel.UserManagementScreen
import com.cysalor.user_management.core.presentation.uimodel.UserManagementUIModel
import javax.inject.Inject

class UserManagementViewModel @Inject constructor(
    private val executorThread: ThreadExecutor,
    private val postExecutorThread: PostExecutionThread,
    private val getCurrentBackgroundImageUseCase: GetCurrentBackgroundImageUseCase
) : CysalorViewModel(executorThread, postExecutorThread) {

    /**
     * Holds the latest background model; only the background subscription sets it.
     */
    val changeBackgroundImageEvent = MutableLiveData<UserManagementUIModel>()

    val updateCurrentPageEvent = SingleLiveEvent<Int?>()

    init {
        // Runs once per instance, so the background starts loading as soon as the ViewModel is
        // created.
        updateBackground()
    }

    /**
     * The when yields a nullable string resource id, which apply then posts. For example, SOCIAL
     * posts null and SIGN_UP_WITH_EMAIL posts R.string.label_sign_up.
     */
    fun updateCurrentPage(currentPage: UserManagementScreen, source: String? = null) {
        when (currentPage) {
            UserManagementScreen.SOCIAL -> {
                null
            }

            UserManagementScreen.SIGN_IN_WITH_EMAIL -> {
                R.string.label_email_sign_in
            }

            UserManagementScreen.SIGN_UP_WITH_EMAIL -> {
                R.string.label_sign_up
            }

            UserManagementScreen.FORGET_PASSWORD -> {
                R.string.label_forgot_password_title
            }

            UserManagementScreen.EMAIL_VERIFICATION -> {
                // source must be non-null for this screen and for CREATE_PASSWORD, otherwise the
                // !! throws a NullPointerException.
                getEmailVerificationSource(source!!)
            }

            UserManagementScreen.CREATE_PASSWORD -> {
                getCreatePasswordSource(source!!)
            }
        }.apply {
            updateCurrentPageEvent.value = this
        }

    }

    /**
     * Only the exact string "SIGNUP_SOURCE" picks the sign-up title; any other value, including a
     * different casing, falls back to the forgot-password title.
     */
    private fun getEmailVerificationSource(source: String) =
        if (source == "SIGNUP_SOURCE") R.string.title_verification_code
        else R.string.label_forgot_password_title

    private fun getCreatePasswordSource(source: String) =
        if (source == "SIGNUP_SOURCE") R.string.title_create_password
        else R.string.label_forgot_password_title

    private fun updateBackground() {
        getCurrentBackgroundImageUseCase
            .invoke(Unit)
            .applyAsyncSchedulers(executorThread, postExecutorThread)
            .subscribe({
                // it.first and it.second are passed by position, so their order must match the
                // UserManagementUIModel constructor.
                changeBackgroundImageEvent.value = UserManagementUIModel(
                    it.first,
                    it.second
                )
            }, {})
            .addTo(compositeDisposable)

    }
}
