/*
 * Maps four logging event constants to fixed string names: a view and a continue event for each of
 * two phone steps.
 */
package unnamed

enum class PhoneVerificationLoggingEvents(
    val eventName: String
) {
    PhoneNumberRequiredView("PhoneNumberRequired_View"),
    PhoneNumberRequiredContinue("PhoneNumberRequired_Continue"),
    PhoneNumberVerificationView("PhoneNumberVerification_View"),
    PhoneNumberVerificationContinue("PhoneNumberVerification_Continue")
}
