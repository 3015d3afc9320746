// Stand-in for com.google.firebase:firebase-common-ktx (not served by any registry): the Firebase object the ktx entry points (Firebase.firestore, ...) extend.
package com.google.firebase.ktx

object Firebase
