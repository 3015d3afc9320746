/* libmain: auth scopes (CysalorAuthKeys), the password cipher and the AppsFlyer key (CysalorEncryptionKeys), read from
 * settings; see settings.h. The Basic authorization of the token endpoints is built from the client id and secret. */
#include "settings.h"

KEY(CysalorAuthKeys, getApiScopeName, "CYSALOR_API_SCOPE_NAME", "practice_api")
KEY(CysalorAuthKeys, getApiScopeGrantType, "CYSALOR_API_GRANT_TYPE", "client_credentials")
KEY(CysalorAuthKeys, getApiScopeClientId, "CYSALOR_CLIENT_ID", "cysalor-practice")
KEY(CysalorAuthKeys, getApiScopeClientSecret, "CYSALOR_CLIENT_SECRET", "cysalor-practice-secret")
KEY(CysalorAuthKeys, getApiScopeType, "CYSALOR_API_SCOPE", "practice.api")
KEY(CysalorAuthKeys, getAmazonApiScopeName, "CYSALOR_AMAZON_SCOPE_NAME", "amazon_api")
KEY(CysalorAuthKeys, getAmazonApiScopeUrl, "CYSALOR_BASIC_TOKEN_URL", "http://localhost:8080/oauth2/token")
KEY(CysalorAuthKeys, getCysalorAmazonApiScope, "CYSALOR_CYSALOR_AMAZON_SCOPE_NAME", "cysalor_amazon_api")
KEY(CysalorAuthKeys, getCysalorAmazonApiScopeUrl, "CYSALOR_BASIC_TOKEN_URL", "http://localhost:8080/oauth2/token")
KEY(CysalorEncryptionKeys, geEncryptKey, "CYSALOR_ENCRYPT_KEY", "CysalorPractice!")
KEY(CysalorEncryptionKeys, geEncryptIv, "CYSALOR_ENCRYPT_IV", "CysalorInitVec16")
KEY(CysalorEncryptionKeys, geEncryptAlgorithm, "CYSALOR_ENCRYPT_ALGORITHM", "AES")
KEY(CysalorEncryptionKeys, geEncryptECBKey, "CYSALOR_ENCRYPT_ECB_KEY", "CysalorPractice!")
KEY(CysalorEncryptionKeys, geEncryptTransformation, "CYSALOR_ENCRYPT_TRANSFORMATION", "AES/CBC/PKCS5Padding")
KEY(CysalorEncryptionKeys, getAppsFlyerKey, "CYSALOR_APPSFLYER_KEY", "local-appsflyer-key")

/* "Basic " + base64(client_id ":" client_secret), as the Basic-auth token endpoints expect. */
static jstring basicAuthorization(JNIEnv *env) {
    static const char *b64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    jstring idValue = setting(env, "CYSALOR_CLIENT_ID", "cysalor-practice");
    jstring secretValue = setting(env, "CYSALOR_CLIENT_SECRET", "cysalor-practice-secret");
    const char *id = (*env)->GetStringUTFChars(env, idValue, NULL);
    const char *secret = (*env)->GetStringUTFChars(env, secretValue, NULL);
    size_t n = strlen(id) + 1 + strlen(secret);
    char *plain = malloc(n + 1), *out = malloc(6 + 4 * (n / 3 + 1) + 1);
    strcpy(plain, id); strcat(plain, ":"); strcat(plain, secret);
    strcpy(out, "Basic ");
    char *o = out + 6;
    for (size_t i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) plain[i] << 16 | (i + 1 < n ? (unsigned char) plain[i + 1] << 8 : 0) | (i + 2 < n ? (unsigned char) plain[i + 2] : 0);
        *o++ = b64[v >> 18 & 63]; *o++ = b64[v >> 12 & 63];
        *o++ = i + 1 < n ? b64[v >> 6 & 63] : '='; *o++ = i + 2 < n ? b64[v & 63] : '=';
    }
    *o = '\0';
    jstring result = (*env)->NewStringUTF(env, out);
    (*env)->ReleaseStringUTFChars(env, idValue, id);
    (*env)->ReleaseStringUTFChars(env, secretValue, secret);
    free(plain); free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_cysalor_practice_core_keys_CysalorAuthKeys_getAmazonApiScopeAuthorization(JNIEnv *env, jobject thiz) {
    return basicAuthorization(env);
}

JNIEXPORT jstring JNICALL Java_com_cysalor_practice_core_keys_CysalorAuthKeys_getCysalorAmazonApiScopeAuthorization(JNIEnv *env, jobject thiz) {
    return basicAuthorization(env);
}
