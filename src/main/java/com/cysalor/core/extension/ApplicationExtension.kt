/*
 * Context extensions that resolve resources, convert between dp and pixels, build rounded and
 * selector backgrounds, switch locale, post grouped notifications, and send badge broadcasts. Each
 * function works through the receiving Context and keeps no state of its own. From Android 8 on,
 * the channelId passed to createNotification must name a channel already made by
 * createNotificationChannel. updateAppBadge depends on getLauncherClassName to find this package's
 * launcher activity, and does nothing when there is none.
 */
package com.cysalor.core.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.media.RingtoneManager
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.cysalor.core.domian.CustomTypefaceSpan

import java.util.Locale

fun Context.getColorRes(res: Int): Int {
    return ContextCompat.getColor(this, res)
}


/**
 * Reads a float resource. Passing true resolves references, so a value that points at another
 * resource yields the final float.
 */
fun Context.getFloat(resID: Int): Float {
    val value = TypedValue()
    this.resources.getValue(
        resID,
        value,
        true
    )
    return value.float
}


/**
 * Inflates without attaching: the container only supplies layout params, and the caller must add
 * the returned view.
 */
fun Context.getInflatedView(layout: Int, container: ViewGroup?): View {
    return (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
        layout,
        container,
        false
    )
}

fun Context.getStringRes(res: Int): String {
    return this.resources.getString(res)
}

fun Context.getResColor(res: Int): Int {
    return ContextCompat.getColor(this, res)
}

fun Context.getResDrawable(res: Int): Drawable? {
    return ContextCompat.getDrawable(this, res)
}

/**
 * Rounds to the nearest pixel and keeps any non-zero size at least 1 px. getResDimen truncates
 * instead: 10.6 px gives 11 here and 10 there.
 */
fun Context.getResDimenPx(res: Int): Int {
    return this.resources.getDimensionPixelSize(res)
}

fun Context.getResDimen(res: Int): Int {
    return this.resources.getDimension(res).toInt()
}

/** Extension method to convert dp to px. */
fun Context.dpToPx(valueInDp: Float): Int {
    val metrics: DisplayMetrics? = resources?.displayMetrics
    // Example: 16 dp at density 2.0 gives 32. toInt drops any fraction.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics).toInt()
}

fun Context.pxToDP(px: Float): Float {
    val displayMetrics = this.resources.displayMetrics
    val dpi = displayMetrics.densityDpi
    // Divides by the density relative to the 160 dpi baseline: at 480 dpi, 90 px becomes 30 dp.
    return px / (dpi / 160f)
}


fun Context.getGradientDrawable(backgroundColor: Int, radi: Int): GradientDrawable {
    val pillBackgroundDrawable = GradientDrawable()
    pillBackgroundDrawable.shape = GradientDrawable.RECTANGLE
    // All eight entries, an x and a y radius for each corner, take the same dimension truncated to
    // whole pixels, so every corner is rounded alike.
    pillBackgroundDrawable.cornerRadii = FloatArray(8) {
        this.resources.getDimension(radi).toInt().toFloat()
    }
    // backgroundColor is a color resource id resolved here, not a color value.
    pillBackgroundDrawable.setColor(getResColor(backgroundColor))
    return pillBackgroundDrawable
}


fun Context.getFont(font: Int): CustomTypefaceSpan {
    val typeface = ResourcesCompat.getFont(this, font)
    return CustomTypefaceSpan(null, typeface)
}

fun Context.getSelectorDrawable(
    selectDrawable: GradientDrawable,
    defaultDrawable: GradientDrawable
): StateListDrawable {
    val states = StateListDrawable()
    states.setExitFadeDuration(100)
    states.addState(
        intArrayOf(android.R.attr.state_selected),
        selectDrawable
    )
    // The empty state set matches any state, and StateListDrawable uses the first match, so the
    // default must be added after the selected state.
    states.addState(IntArray(0), defaultDrawable)
    return states
}

fun Context.setVectorForPreLollipop(resourceId: Int): Drawable? {
    // Below API 21, vectors load through VectorDrawableCompat; from 21 the platform loader handles
    // them.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        VectorDrawableCompat.create(resources, resourceId, null)
    } else {
        resources.getDrawable(resourceId, null)
    }
}

fun Context.changeLanguage(languageIdentifier: String = "en"): Context {
    val locale = Locale(languageIdentifier)
    // Changes the process-wide default locale as a side effect, beyond the returned context.
    Locale.setDefault(locale)
    // Copies the configuration so the receiver keeps its locale; only the returned context uses
    // the new one.
    val config = Configuration(this.resources.configuration)
    config.setLocale(locale)
    return this.createConfigurationContext(config)
}

fun Context.createNotification(
    title: String,
    message: String,
    groupId: String,
    smallIcon: Int,
    color: Int,
    channelId: String,
    intent: PendingIntent
) {
    val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    val notification = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(smallIcon)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setSound(soundUri)
        .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
        .setColor(ContextCompat.getColor(applicationContext, color))
        .setGroup(groupId)
        .setAutoCancel(true)
        .setContentIntent(intent)
        .build()


    // Above API 23 a group summary is posted as well, so notifications sharing groupId are bundled
    // under it.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        val summaryNotification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(message)
            .setChannelId(channelId)
            .setGroup(groupId)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(applicationContext, color))
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setGroupSummary(true)
            .build()
        val nc = NotificationManagerCompat.from(this)
        // The id is the current time truncated to Int, so each call normally adds a new entry. Two
        // calls in the same millisecond share an id, and the later replaces the earlier.
        nc.notify(System.currentTimeMillis().toInt(), notification)
        // The summary always uses id 5, so each call replaces the previous summary.
        nc.notify(5, summaryNotification)
    } else
        NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toInt(), notification)

}

fun Context.getLauncherClassName(): String? {
    val pm: PackageManager = packageManager
    val intent: Intent = Intent(Intent.ACTION_MAIN)
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    // Lists every launcher activity on the device and returns the first one belonging to this
    // package, or null when none does.
    val resolveInfos: List<ResolveInfo> = pm.queryIntentActivities(intent, 0)
    for (resolveInfo in resolveInfos) {
        val pkgName: String = resolveInfo.activityInfo.applicationInfo.packageName
        if (pkgName == packageName) {
            return resolveInfo.activityInfo.name
        }
    }
    return null
}

fun Context.updateAppBadge(count: Int) { // count is the desired number to pass.

    val className = getLauncherClassName()
    // Without a launcher activity there is no class to name, so no broadcast is sent.
    if (className == null) {
        return
    }
    val badgeIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
    badgeIntent.putExtra("badge_count", count)
    badgeIntent.putExtra("badge_count_package_name", packageName)
    badgeIntent.putExtra("badge_count_class_name", className)
    sendBroadcast(badgeIntent)
}

fun Context.createNotificationChannel(channelId: String, channelName: String) {
    val notifyMgr = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // High importance, with vibration, public lock-screen visibility and badges enabled.
    val mChannel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
    mChannel.enableVibration(true)
    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
    mChannel.setShowBadge(true)
    notifyMgr.createNotificationChannel(mChannel)

}

fun Context.clearAllNotifications() {
    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancelAll()
}
