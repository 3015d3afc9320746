/* Settings behind the app's native keys: a Java system property, else an environment variable, else a default that
 * points at this machine (the local stand-in server, see README "Settings"). There are no real keys in this build. */
#ifndef CYSALOR_SETTINGS_H
#define CYSALOR_SETTINGS_H

#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, name));
    if (value != NULL && (*env)->GetStringUTFLength(env, value) > 0) return value;
    const char *fromEnv = getenv(name);
    return (*env)->NewStringUTF(env, fromEnv != NULL && fromEnv[0] != '\0' ? fromEnv : fallback);
}

#define KEY(cls, fn, name, fallback) \
    JNIEXPORT jstring JNICALL Java_com_cysalor_practice_core_keys_##cls##_##fn(JNIEnv *env, jobject thiz) { \
        return setting(env, name, fallback); \
    }

#endif
