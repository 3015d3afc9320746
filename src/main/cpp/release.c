/* librelease: the service base URLs (CysalorPracticeKeys, CysalorLibrariesKeys), read from settings; see settings.h. */
#include "settings.h"

KEY(CysalorPracticeKeys, getBaseUrl, "CYSALOR_BASE_URL", "http://localhost:8080/api/")
KEY(CysalorPracticeKeys, getUserManagementBaseUrl, "CYSALOR_USER_MANAGEMENT_URL", "http://localhost:8080/um/")
KEY(CysalorLibrariesKeys, getPaymentURL, "CYSALOR_PAYMENT_URL", "http://localhost:8080/pay/")
KEY(CysalorLibrariesKeys, getOtpBaseUrl, "CYSALOR_OTP_URL", "http://localhost:8080/otp/")
