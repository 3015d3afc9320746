/*
 * Maps failures from verification and sign-in flows to string resource ids so the UI can show a
 * message. Errors specific to user management get their own messages. Any other error falls back
 * to the default lookup from the network manager module.
 */
package com.cysalor.user_management.core.extensions

import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessagesNoBreak
import com.cysalor.user_management.R
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithAppleException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithFacebookException
import com.cysalor.user_management.core.domain.exception.AccountAlreadyExistWithGoogleException
import com.cysalor.user_management.core.domain.exception.ConfirmationCodeExpiredException
import com.cysalor.user_management.core.domain.exception.ConfirmationCodeNotExpiredException
import com.cysalor.user_management.core.domain.exception.EmailNotExistException
import com.cysalor.user_management.core.domain.exception.InvalidEntryException

/**
 * Returns a string resource id, not text, so the caller resolves it against its own context.
 */
fun Throwable.getVerifyError(): Int {
    // Branches are tested top to bottom, so the first matching exception type decides the message.
    return when (this) {
        is AccountAlreadyExistWithGoogleException -> R.string.label_signed_with_google
        is AccountAlreadyExistWithFacebookException -> R.string.label_signed_with_facebook
        is AccountAlreadyExistWithAppleException -> R.string.label_signed_with_apple
        is ConfirmationCodeExpiredException -> R.string.msg_code_expired
        is EmailNotExistException -> R.string.label_email_not_exist
        is ConfirmationCodeNotExpiredException -> R.string.label_email_not_expired
        is InvalidEntryException -> R.string.msg_invalid_entry
        else -> getDefaultErrorMessagesNoBreak()
    }
}
