/*
 * Gathers the app's top-level Kotlin helpers, exposed to Java under the AppUtilsKt class name. The
 * largest group reads length-prefixed fields from a Parcel. Each reader turns a field header into
 * a size with readSizeOrZero, reads the value, then moves the position to the field's end.
 * readObjectHeader and enforceDataPosition bracket a whole object. Text helpers fetch strings from
 * a StringSource and fill "(name)" placeholders through getStringValue and replaceVars;
 * getCurrentAvailabilityStatus uses them to build an open/closed pair that toSpannableString
 * colours. The rest wrap dialogs, snackbars, tinting and visibility, location checks, image-header
 * parsers and precondition checks.
 */
@file:JvmName("AppUtilsKt")

package app.util

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuItemCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.checkout.events.CheckoutEvent
import app.data.net.AuthResult
import app.library.model.AvailabilityHours
import app.library.model.BibsData
import app.library.model.ContactMethod
import app.library.model.OpenState
import app.library.model.ReadMessageData
import app.session.SessionState
import app.strings.BranchDetailsStrings
import app.strings.DialogStrings
import app.strings.FeedbackKey
import app.strings.LocaleProvider
import app.strings.LocaleProvider2
import app.strings.LocalizableError
import app.strings.LocationStrings
import app.strings.MediaType
import app.location.hours.DayHoursHelper
import dismissal.AnalyticsTracker
import dismissal.NavigationIcon
import app.settings2.PasswordType
import app.settings2.StringSource
import app.support.DialogResult
import app.support.LocationFailureListener
import app.support.LocationPermissionHandler
import app.support.LocationSettingsHelper
import app.support.LocationSuccessListener
import app.support.UrlOverrideHandler
import app.ui.DownloadStartListener
import app.ui.PageWebClient
import app.ui.LegacyTypefaceSpan
import app.ui.Priority
import app.message.MessageBinding
import app.resource.ids.DialogOwner
import app.ui.announceForAccessibility as announceDescription
import app.ui.common.DialogMessage
import app.ui.common.ImageConverter
import app.ui.common.loading.ColorBlendMode
import app.ui.loading.PlaceholderRequestListener
import app.ui.loading.ScaledBitmapTarget
import app.ui.focusViewDelayed
import app.ui.setTextAndContentDescription
import app.ui.toVisibility
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import com.afollestad.materialdialogs.utils.MDUtil
import com.selsanex.core.datamodels.DisplayHours
import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SpecialHoursData
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.crrl.R
import com.selsanex.ui.fragments.shared.webview.WebViewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Runs the callbacks in list order on the same dialog; an exception from one stops those after it.
 */
fun List<(MaterialDialog) -> Unit>.invokeAll(dialog: MaterialDialog) {
    for (callback in this) {
        callback(dialog)
    }
}

/**
 * Builds a two-entry tint: the first spec matches the checked state and the negated attribute
 * matches the unchecked state. A null colour on either side falls back to defaultBackgroundTint.
 */
@JvmName("setCheckBoxTint")
fun CompoundButton.setTint(checkedColor: Int?, uncheckedColor: Int?) {
    val defaultTint = context.defaultBackgroundTint()
    buttonTintList = listOf(
        intArrayOf(android.R.attr.state_checked)
            .to(checkedColor ?: defaultTint),
        intArrayOf(-android.R.attr.state_checked)
            .to(uncheckedColor ?: defaultTint)
    ).toColorStateList()
}

/**
 * Reads an int array field. The start is taken after readSizeOrZero, which may itself consume an
 * extra int. The final seek to start + size therefore lands just past the field, however many
 * bytes createIntArray consumed. A size of 0 returns null without reading anything.
 */
fun Parcel.readIntArray(header: Int): IntArray? {
    val readSize: Int = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val intArray = this.createIntArray()
    this.setDataPosition(positionStart + readSize)
    return intArray
}

/**
 * Copies the field's raw bytes into a Parcel from Parcel.obtain, so the returned Parcel belongs to
 * the caller. The source is then moved past those bytes.
 */
fun Parcel.readParcelObject(header: Int): Parcel? {
    val readSize: Int = readSizeOrZero(header)
    val start: Int = this.dataPosition()
    if (readSize == 0) return null
    val obtain = Parcel.obtain()
    obtain.appendFrom(this, start, readSize)
    this.setDataPosition(start + readSize)
    return obtain
}

fun String.parseUri(): Uri = Uri.parse(this)

/**
 * True when the host contains the catalogue host text anywhere, so subdomains match too; a Uri
 * without a host gives false.
 */
fun Uri.hasPlaceholderHost() = host?.contains("catalog.example") ?: false

/** A page or redirect on the library's own catalogue site (its sign-on and registration pages live there). */
val Uri.isSelsanexUri: Boolean get() = hasPlaceholderHost()

/**
 * Same test as isSelsanexUri.
 */
val Uri.isSSO: Boolean get() = hasPlaceholderHost()

/**
 * Focuses the title after a 500 ms delay; a toolbar without a TextView child does nothing.
 */
fun Toolbar.focusToolbarTitle() {
    titleTextView?.focusViewDelayed(500L)
}

/**
 * The creator reads from the current position. The seek afterwards keeps the parcel aligned even
 * if the creator consumes fewer bytes than the size. A size of 0 returns null.
 */
fun <T : Parcelable?> Parcel.readParcelableField(header: Int, creator: Parcelable.Creator<T>): T? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val create = creator.createFromParcel(this)
    this.setDataPosition(positionStart + readSize)
    return create
}

/**
 * Uses the smallest screen width, which stays the same when the screen rotates, so a device of 600
 * dp or more counts as a tablet in either orientation. A null context gives 0 and so false.
 */
fun isTablet(context: Context?): Boolean = (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

val Context.isDeviceInLandscape get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Only an explicit true marks the first TextView child as a heading, and only on API 28 and up,
 * where isAccessibilityHeading exists; earlier versions do nothing.
 */
fun Toolbar.setAccessibilityHeadingIfTrue(isHeading: Boolean?) {
    if (isHeading != true) return
    val textView = children.find { it is TextView } as? TextView
    if (SDK_INT >= Build.VERSION_CODES.P) {
        textView?.isAccessibilityHeading = true
    }
}

/**
 * String field, with the same size-then-seek pattern as readIntArray.
 */
fun Parcel.readStringField(header: Int): String? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val createString = this.readString()
    this.setDataPosition(positionStart + readSize)
    return createString
}

/**
 * The scale must be strictly above 1.0, so the default scale, and the 1f that getFontScale returns
 * without a configuration, are not large.
 */
val Context.isLargeFontScale get() = getFontScale() > 1.0

/**
 * Targets this app's details page in system settings, identified by a "package:" URI.
 */
fun Activity.createAppSettingsIntent(): Intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    ).setData(Uri.parse("package:" + packageName))

/**
 * String array field, with the same size-then-seek pattern.
 */
fun Parcel.readStringArray(header: Int): Array<String>? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val createStringArray = this.createStringArray()
    this.setDataPosition(positionStart + readSize)
    return createStringArray
}

/**
 * Checks only ACCESS_FINE_LOCATION; coarse permission alone gives false.
 */
fun Context.hasLocationPermissions(): Boolean {
    return this.hasPermissions(ACCESS_FINE_LOCATION)
}

/**
 * A null layout counts as hidden. Otherwise the layout is visible when it has a visible button or
 * when its checkbox prompt passes isVisible, which for a button also needs non-blank text.
 */
fun DialogActionButtonLayout?.isButtonLayoutVisible() =
    this?.run {
        visibleButtons.isNotEmpty() || checkBoxPrompt.isVisible()
    } ?: false


/**
 * String list field, with the same size-then-seek pattern.
 */
fun Parcel.readStringList(header: Int): ArrayList<String>? {
    val readSize: Int = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val createStringArrayList: ArrayList<String>? = this.createStringArrayList()
    this.setDataPosition(positionStart + readSize)
    return createStringArrayList
}

/**
 * From API 28 the manager's single location switch decides; before that, either the network or the
 * GPS provider being on is enough.
 */
fun Context.isLocationServiceEnabled(): Boolean {

    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    return if (SDK_INT >= Build.VERSION_CODES.P) {
        locationManager.isLocationEnabled
    } else {
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

/**
 * The title is set only when it has non-whitespace text, so a blank title leaves no title row. The
 * dismiss callback runs however the dialog is dismissed.
 */
fun Context.showDialog(message: DialogMessage, dismissCallback: (() -> Unit)?) {
    val dialog = MaterialDialog(this)
    if (message.title.hasText()) {
        dialog.title(text = message.title)
    }
    dialog.message(text = message.description)
    dialog.positiveButton(text = message.positiveActionText)
    dialog.onDismiss { dismissCallback?.invoke() }
    dialog.show()
}

/**
 * Forwards to showDialog unchanged.
 */
fun Context.showDialogMessage(message: DialogMessage, dismissCallback: (() -> Unit)?) = showDialog(message, dismissCallback)

/**
 * Forgets the owner's message binding once its dialog is gone.
 */
fun resetDialog(binding: MessageBinding?, owner: DialogOwner) {
    // Uses an identity comparison. The binding is cleared only if the owner still holds this exact
    // instance, so a binding set after this dialog opened is kept.
    if (owner.messageBinding === binding) owner.messageBinding = null
}

/**
 * Typed array read through the given creator, followed by the same seek to start + size.
 */
fun <T> Parcel.readTypedArray(header: Int, creator: Parcelable.Creator<T>): Array<T>? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val mTypedArray = this.createTypedArray(creator)
    this.setDataPosition(positionStart + readSize)
    return mTypedArray
}

/**
 * Null gives false; otherwise it matches content-scheme URIs whose authority is exactly "media".
 */
val Uri?.isMediaUri get() = "content" == this?.scheme && "media" == this.authority

/**
 * Follows the same title rule as showDialog. No dismiss callback is set, so only the two buttons
 * report back. A null positive callback still shows the button, with no extra action behind it.
 */
fun Context.showDialogWithNegative(
    message: DialogMessage,
    positiveCallback: ((MaterialDialog) -> Unit)?,
    negativeCallback: (MaterialDialog) -> Unit
) {
    val dialog = MaterialDialog(this)
    if (message.title.hasText()) {
        dialog.title(text = message.title)
    }
    dialog.message(text = message.description)
    dialog.positiveButton(text = message.positiveActionText) { positiveCallback?.invoke(it) }
    dialog.negativeButton(text = message.negativeActionText) { negativeCallback(it) }
    dialog.show()
}


/**
 * ArrayList read with createTypedArrayList, then the same seek to start + size.
 */
fun <T> Parcel.readObjectList(
    header: Int, creator: Parcelable.Creator<T>
): ArrayList<T>? {
    val readSize: Int = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val mTypedArrayList: ArrayList<T>? = this.createTypedArrayList(creator)
    this.setDataPosition(positionStart + readSize)
    return mTypedArrayList
}

/**
 * True for null, empty or whitespace-only text, through the nullable isNotBlank below.
 */
val String?.isBlankOrNull get() = !isNotBlank()

/**
 * Skips a field's contents. Because readSizeOrZero has already run, a separately stored size has
 * been consumed too, and the position then moves by the size.
 */
fun Parcel.skipField(header: Int) {
    val readSize: Int = readSizeOrZero(header)
    this.setDataPosition(this.dataPosition() + readSize)
}

/**
 * Scales the reference frame's size from view pixels to bitmap pixels by the bitmap-to-frame
 * ratio. For example, a 1080-wide bitmap over a 540-wide frame with a 270-wide reference gives
 * cropWidth 540. The frame must have non-zero width and height, because integer division by zero
 * throws.
 */
fun Bitmap.cropBitmapToView(frame: View, referenceFrame: View): Bitmap {
    // Cropping the bitmap to the part covered by the reference frame
    val frameHeight = frame.height
    val frameWidth = frame.width
    val cropWidth = width * referenceFrame.width / frameWidth
    val cropHeight = height * referenceFrame.height / frameHeight

    val location = IntArray(2)
    referenceFrame.getLocationOnScreen(location)
    val calcX = location[0]
    val calcY = location[1]

    // A negative on-screen x is clamped to 0.
    val x = if (calcX < 0) 0 else calcX
    // The crop starts cropHeight above the reference's on-screen top, clamped to 0.
    val y = if (calcY - cropHeight < 0) 0 else calcY - cropHeight

    // If the rectangle would run past the bitmap's right or bottom edge, the original bitmap is
    // returned uncropped instead of calling createBitmap.
    return if (y + cropHeight <= height && x + cropWidth <= width) {
        Bitmap.createBitmap(this, x, y, cropWidth, cropHeight)
    } else {
        this
    }
}

/**
 * A null or empty read list means unread. A message counts as read only when an entry with the
 * same id has a timestamp strictly later than the message's update time. Updating a message after
 * it was read therefore makes it unread again.
 */
fun SystemMessageData.isRead(readMessageList: List<ReadMessageData>?): Boolean {
    if (readMessageList.isNullOrEmpty())
        return false
    return readMessageList.any {
        it.id == id && it.readTimeStamp > this.updatedDateTime
    }
}


/**
 * The snackbar starts with empty text, which setSnackbarMessage fills, and with the rounded
 * background. The duration is in milliseconds, 5000 by default.
 */
fun View.makeSnackbar(
    duration: Int = 5000
): Snackbar {
    val snackbar = Snackbar.make(this, "", duration)
    snackbar.view.background = snackbar.context.getDrawable(R.drawable.rounded_borders)
    return snackbar
}

/**
 * The tag gets the shared prefix from logTag, and the message is built with String.format in the
 * default locale.
 */
fun logDebug(tag: String, format: String, arg: Any?) {
    Log.d(logTag(tag), String.format(format, arg))
}

val View.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Null or blank text gives 0. The text must start with a literal T followed by HH:mm, as in
 * "T09:30"; anything after the minutes is ignored. Text that SimpleDateFormat can't parse from its
 * start throws ParseException.
 */
fun String?.parseTimeToMillis(locale: Locale): Long {
    if (this == null || isNotBlank().not())
        return 0L
    // Only the hour and minute of now are replaced, and the seconds and milliseconds stay. At
    // 14:05:17.250, "T09:30" yields today at 09:30:17.250.
    val dateCalendar = Calendar.getInstance()
    val time = parseDate("'T'HH:mm", locale)
    return time?.run {
        val tempCalendar: Calendar = Calendar.getInstance()
        tempCalendar.time = this
        dateCalendar[Calendar.HOUR_OF_DAY] = tempCalendar.get(Calendar.HOUR_OF_DAY)
        dateCalendar[Calendar.MINUTE] = tempCalendar.get(Calendar.MINUTE)
        dateCalendar.timeInMillis
    } ?: dateCalendar.timeInMillis
}

/**
 * Varargs form of logDebug.
 */
fun logDebugVarargs(tag: String, format: String, vararg args: Any?) {
    Log.d(logTag(tag), String.format(format, *args))
}

val AuthResult.isSuccessful: Boolean get() = this is AuthResult.Success

/**
 * The first TextView child of the toolbar, taken as the title view; null when there is none.
 */
val Toolbar.titleTextView: TextView? get() = children.find { it is TextView } as? TextView

/**
 * Creates a new SimpleDateFormat on each call, so no formatter instance is shared between callers.
 */
fun String.dateFormat(
    resolvedLocale: Locale = Locale.getDefault()
): SimpleDateFormat {
    return SimpleDateFormat(this, resolvedLocale)
}

/**
 * Converts an [Image] to a bitmap with [ImageConverter] and rotates it by [rotation] degrees.
 */
fun Image.toBitmap(context: Context, rotation: Int): Bitmap {
    // The image is converted into a fresh ARGB_8888 bitmap of its own size.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    ImageConverter(context).convert(this, bitmap)

    val matrix = Matrix()
    // createBitmap with a matrix returns the rotated bounds, so a 640x480 image turned 90 degrees
    // becomes 480x640. The filter flag smooths angles that are not right angles.
    matrix.postRotate(rotation.toFloat())
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/**
 * Null, empty and whitespace-only text all give false.
 */
fun String?.isNotBlank() = !isNullOrEmpty() && !isBlank()

/**
 * Null or blank text falls back to defaultBackgroundTint. Other text goes to Color.parseColor,
 * which reads forms like "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything
 * else.
 */
@JvmName("parseBrandColor")
fun String?.parseColorOrDefault(context: Context): Int =
    if (this?.isBlank() != false)
        context.defaultBackgroundTint()
    else Color.parseColor(this)

/**
 * The dialog gets a title only when the error carries a titleKey. The body comes from the error's
 * own resolve, and the single button reads DialogStrings.OKAY.
 */
fun LocalizableError.toDialogMessage(
    stringsDataSource: StringSource
) = DialogMessage(
    titleKey?.let { stringsDataSource.getString(it) },
    resolve(stringsDataSource),
    stringsDataSource.getString(DialogStrings.OKAY.key)
)

/**
 * Java-callable form of the extension above.
 */
@JvmName("toDialogMessageOf")
fun toDialogMessage(error: LocalizableError, stringsDataSource: StringSource) = error.toDialogMessage(stringsDataSource)

/**
 * Same rule as isNotBlank, but for any CharSequence; the dialog helpers use it to skip blank
 * titles.
 */
fun CharSequence?.hasText(): Boolean = this != null && isNotEmpty() && !this.isBlank()


/**
 * Blank text gives null; non-blank text goes to Color.parseColor and throws if it can't be read.
 */
fun String.parseColorOrNull() = if (isBlank()) null else Color.parseColor(this)

/**
 * Sets the title to a single space instead of clearing it; a fragment whose dialog doesn't exist
 * yet is left alone.
 */
fun DialogFragment.clearDialogTitle() {
    dialog?.setTitle(" ")
}

/**
 * Is the view visible; a button also needs non-blank text
 */
fun <T : View> T.isVisible(): Boolean =
    if (this !is Button)
        /**
         * Only the view's own flag counts, so a visible view inside a hidden parent still returns
         * true.
         */
        visibility == View.VISIBLE
    else
        visibility == View.VISIBLE && !text.trim().isBlank()

/**
 * Uses a new locale-specific formatter; a failure throws ParseException instead of returning null.
 */
fun String.parseDate(
    format: String,
    locale: Locale
): Date? = format.dateFormat(locale).parse(this)

/**
 * No rounding is done: 16 dp at density 2.0 gives 32f.
 */
fun View.dpToPx(dp: Int): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
)

/**
 * A null URL shows the empty-jacket drawable directly and makes no request. Otherwise Glide loads
 * a bitmap and keeps the downloaded source data in its disk cache (the DATA strategy). The
 * listener and the target are bound to the same ImageView.
 */
fun loadImage(imageView: ImageView, jacketUrl: String?, context: Context) {
    if (jacketUrl != null) {
        val target = ScaledBitmapTarget(imageView, context)
        val listener = PlaceholderRequestListener(imageView, context)
        Glide
            .with(context)
            .asBitmap()
            .load(jacketUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .listener(listener)
            .into(target)
    } else {
        imageView.setImageDrawable(context.getDrawable(R.drawable.ic_empty_bib))
    }
}

/**
 * Converts yyyy-MM-dd text into a long weekday, month, day and year form; null gives "".
 */
fun formatDate(gregorianDate: String?, locale: Locale) =
    gregorianDate.formatDateOrEmpty("yyyy-MM-dd", "EEEE, MMMM d, yyyy", locale)

/**
 * Only the start drawable is kept, because the call passes null for top, end and bottom and so
 * removes any drawables there. SRC_IN keeps the icon's alpha shape and replaces its colour.
 */
fun TextView.tintStartDrawable(color: Int) {
    val drawable = compoundDrawablesRelative.first()
    if (drawable != null) {
        // BlendModeColorFilter exists from API 29; older versions use the equivalent PorterDuff
        // mode.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(
                color,
                ColorBlendMode.SRC_IN.toBlendMode()
            )
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(
                color,
                ColorBlendMode.SRC_IN.toPorterDuffMode()
            )
        }

        setCompoundDrawablesRelative(drawable, null, null, null)
    }
}

/**
 * A null URL loads nothing and returns null.
 */
fun loadUrl(webView: WebView, url: String?) = url?.let { webView.loadUrl(it) }

/**
 * Turns "T18:30" into a form like "6:30PM", with the AM/PM marker taken from the locale.
 */
fun String.toDisplayTime(locale: Locale) =
    formatDateOrEmpty("'T'HH:mm", "h:mma", locale)

fun logError(tag: String, message: String, throwable: Throwable) {
    Log.e(logTag(tag), message, throwable)
}

/**
 * Adds or replaces a locale query parameter holding the provider's language tag, such as "en-US".
 * Without a locale, the string comes back parsed and re-serialized.
 */
fun String.withLocaleParam(localeProvider: LocaleProvider2): String {

    val locale = localeProvider.getLocale()?.run {
        this.toLanguageTag()
    }

    val uri = parseUri()

    val newUri =
        if (locale != null) {

            val params = hashMapOf(
                "locale" to locale
            )

            params.entries.fold(
                uri
            ) { acc, (key, value) ->

                val queryParameters = acc.queryParameterNames.toList()

                var appended = false
                // The query is rebuilt from scratch so that an existing locale value is replaced
                // in place. Each name is written once, with the first value getQueryParameter
                // returns, so "a=1&a=2" becomes "a=1". When there is no locale parameter it is
                // appended last: "/search?q=cat" becomes "/search?q=cat&locale=en-US".
                val newUri = acc.buildUpon()
                    .clearQuery()
                queryParameters.forEach { name: String ->
                    val parameterValue = if (name == key) {
                        appended = true
                        value
                    } else {
                        acc.getQueryParameter(name)
                    }
                    newUri.appendQueryParameter(name, parameterValue)
                }

                val builder = if (appended) newUri
                else newUri.appendQueryParameter(key, value)
                builder.build()
            }
        } else {
            uri
        }
    return newUri.toString()
}

/**
 * Always uses US formatting, whatever the user's locale: 3.5 gives "$3.50".
 */
fun formatCurrency(amount: Double): String {

    val defaultFormat = NumberFormat.getCurrencyInstance(Locale.US)

    return defaultFormat.format(amount)
}

/**
 * Throws whenever the position differs from end, whether too little or too much was read. end is
 * the value readObjectHeader returns.
 */
fun Parcel.enforceDataPosition(end: Int) {

    if (this.dataPosition() != end)
        throw SafeParcelReader.ParseException("Overread allowed size end=$end", this)
}

/**
 * NOSENSOR fixes the screen in an orientation that ignores the sensor; UNSPECIFIED hands the
 * choice back to the system.
 */
fun Activity.setOrientation(lock: Boolean) {
    requestedOrientation = if (lock) ActivityInfo.SCREEN_ORIENTATION_NOSENSOR else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

/**
 * Groups digits by locale, so 12345 gives "12,345" for US English; a null provider locale uses the
 * device default.
 */
fun formatInteger(value: Int, localeProvider: LocaleProvider2): String {
    return NumberFormat.getIntegerInstance(localeProvider.getLocale() ?: Locale.getDefault()).format(value)
}

/**
 * Kotlin's == already handles null on either side.
 */
infix fun Any?.equalsNullSafe(any: Any?) = this == any

/**
 * The receiver must be as long as other or exactly one character longer, otherwise it throws.
 * Characters alternate, starting with the receiver, so "abc" with "12" gives "a1b2c".
 */
fun String.interleave(other: String): String {
    if (length - other.length !in 0..1) {
        throw IllegalArgumentException("Invalid input received")
    }

    val result = StringBuilder(other.length + length)
    for (i in this.indices) {
        result.append(this[i])
        if (other.length > i) {
            result.append(other[i])
        }
    }
    return result.toString()
}

/**
 * Truncates toward zero: 3 dp at density 2.625 is 7.875, which gives 7. The default uses the
 * system's display metrics, not a window's.
 */
fun Int.dpToPxInt(displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics): Int {
    return (this * displayMetrics.density).toInt()
}

/**
 * The font comes only from the theme attribute attr; a call without one throws.
 */
fun MaterialDialog.resolveFont(res: Int?, attr: Int? = null): Typeface? {
    val resId = attr ?: throw IllegalArgumentException("font: You must specify a resource ID or literal value")

    // Resolve the font resource id from the theme attribute
    val resolvedFont = windowContext.theme.obtainStyledAttributes(intArrayOf(resId)).run {
        try {
            val fontId = getResourceId(0, 0)
            // An unset attribute yields id 0 and so null. A font load that fails prints its stack
            // trace and also yields null. The TypedArray is recycled in finally however the block
            // ends.
            if (fontId != 0) {
                runCatching {
                    ResourcesCompat.getFont(windowContext, fontId)
                }.onFailure { it.printStackTrace() }.getOrNull()
            } else null
        } finally {
            recycle()
        }
    }
    return resolvedFont
}

/**
 * The NEW_TASK flag lets a non-Activity context start the viewer. When no installed app handles
 * the URL, ActivityNotFoundException is caught and nothing is shown.
 */
fun Context.openExternalApp(
    url: String,
    snackBarText: String? = null,
    snackbarAnchor: View? = null
) {
    try {
        val intent: Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}

/**
 * Turns the pair from getCurrentAvailabilityStatus into styled text. The first element picks the
 * localized open or closed word. A non-null second element fills the BRANCH_TIMING template
 * through its (status) and (timeParameter) placeholders; a null one leaves the text as just the
 * closed word.
 */
fun Pair<OpenState, String?>.toSpannableString(
    context: Context,
    stringsDataSource: StringSource
): SpannableString {

    val status = when (this.first) {
        OpenState.OPEN -> {
            stringsDataSource.getString(LocationStrings.OPEN.key)
        }
        OpenState.CLOSED -> {
            stringsDataSource.getString(LocationStrings.CLOSED.key)
        }
    }

    val time =
        second?.run {
            stringsDataSource.getStringValue(
                BranchDetailsStrings.BRANCH_TIMING.key,
                hashMapOf(
                    "status" to status,
                    "timeParameter" to this
                )
            )
        } ?: stringsDataSource.getString(LocationStrings.CLOSED.key)

    // The status word is compiled as a regular expression, and its first match in the text goes to
    // changeColor: green for open, dark red for closed, set semibold. A zero-length match or no
    // match returns the text unstyled.
    val pattern = Pattern.compile(status)
    val matcher = pattern.matcher(time)

    if (matcher.find(0)) {
        val range = matcher.start() until matcher.end()
        return if (range.first <= range.last && range.first >= 0) {
            when (this.first) {
                OpenState.OPEN -> {
                    changeColor(
                        time,
                        range,
                        R.color.colorGenericGreen,
                        context
                    )
                }
                OpenState.CLOSED -> {
                    changeColor(
                        time,
                        range,
                        R.color.colorGenericDarkRed,
                        context
                    )
                }
            }
        } else {
            SpannableString(
                time
            )
        }
    } else
        return SpannableString(
            time
        )
}


/**
 * A null context, resources or configuration gives 1f.
 */
fun Context?.getFontScale(): Float {
    return this?.resources?.configuration?.run {
        fontScale
    } ?: 1f
}

/**
 * Formats with a new formatter for the given pattern and locale.
 */
fun Date.formatDateWithLocale(
    formatForm: String,
    locale: Locale
): String {
    return formatForm.dateFormat(locale).format(this).orEmpty()
}


/**
 * Builds a key from a template by replacing "(passwordType)" with the type's name. The first
 * letter is lowered only when the marker is present, and only then does a replacement happen, so
 * the inserted word is always "password" or "pin". For example, "enter_(passwordType)" becomes
 * "enter_password". Every type other than PASSWORD maps to pin.
 */
fun String.formatBy(passwordType: PasswordType): String {
    var typeName = when (passwordType) {
        PasswordType.PASSWORD -> "Password"
        else -> "Pin"
    }
    if (this.contains(passwordTypeRef)) {
        typeName = typeName.replaceFirstChar { c1 -> c1.lowercase(Locale.ENGLISH) }
    }
    return this.replace(passwordTypeRef, typeName, ignoreCase = false)
}

private const val passwordTypeRef = "(passwordType)"


/**
 * Before API 30 the CONFIRM and REJECT haptic constants are unavailable, so a 100 ms vibration is
 * used instead. ACTION_SHEET_OPENED (0) goes to performHapticFeedback instead.
 */
@SuppressLint("InlinedApi")
fun CheckoutEvent.play(activity: Activity) {

    // Checkout success maps to CONFIRM, and every event other than success and the sheet opening
    // maps to REJECT.
    val eventFlag = when (this) {
        CheckoutEvent.ACTION_SHEET_OPENED -> 0
        CheckoutEvent.CHECKOUT_SUCCESS -> HapticFeedbackConstants.CONFIRM
        else -> HapticFeedbackConstants.REJECT
    }


    if (SDK_INT < Build.VERSION_CODES.R && eventFlag != 0) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            // On API 26 and up a one-shot 100 ms effect plays at default amplitude, after
            // cancelling any vibration still running; below that the deprecated millisecond call
            // is used. Devices without a vibrator get nothing.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                val vibe = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.cancel()
                vibrator.vibrate(vibe)
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(100)
            }
        }
    } else
        activity.window?.decorView?.apply {
            // This branch runs from API 30, or for the sheet-opening event at any level. Haptic
            // feedback is enabled on the decor view first, because performHapticFeedback does
            // nothing on a view that has it disabled.
            isHapticFeedbackEnabled = true
            performHapticFeedback(eventFlag)
        }
}

/**
 * Java-friendly wrapper for play.
 */
fun vibrateFeedback(event: CheckoutEvent, activity: Activity) = event.play(activity)

/**
 * Lowercases the text, splits it on underscores and capitalizes each piece, so "CHECKED_OUT" gives
 * "CheckedOut". If every piece is empty, as with "_", the join is empty. The lowercased input is
 * then returned with its first letter capitalized, so "_" stays "_".
 */
fun String.toUpperCamelCase(locale: Locale): String {
    return this.lowercase(locale)
        .split("_")
        .joinToString("") {
            it.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(locale) else c.toString() }
        }.let {
            if (it.isEmpty())
                lowercase(locale).replaceFirstChar { c1 -> if (c1.isLowerCase()) c1.titlecase(locale) else c1.toString() }
            else
                it
        }
}


/**
 * Null gives "". Non-null text that doesn't parse throws from parseDate instead.
 */
fun String?.formatDateOrEmpty(
    gregorianFormat: String,
    formatForm: String,
    locale: Locale
): String {
    return if (this != null)
        this.parseDate(gregorianFormat, locale)
            ?.formatDateWithLocale(formatForm, locale)
            ?: "" else ""
}

fun MaterialDialog.populateText(
    textView: TextView,
    textRes: Int?,
    text: CharSequence?,
    fallback: Int,
    typeface: Typeface?,
    textColor: Int?
) {
    // Explicit text wins over textRes, and textRes wins over fallback. A resolved id of 0 means no
    // text, and the view is set to GONE. When text is shown, the parent is made visible as well,
    // but it is not hidden again in the GONE case. The typeface changes only when one is given.
    val resolvedText: CharSequence? = text ?: run {
        val resId = textRes ?: fallback
        if (resId == 0) null else windowContext.resources.getText(resId)
    }

    if (resolvedText != null) {
        (textView.parent as View).visibility = View.VISIBLE
        textView.visibility = View.VISIBLE
        textView.text = resolvedText
        if (typeface != null) {
            textView.typeface = typeface
        }
        with(MDUtil) { textView.maybeSetTextColor(windowContext, textColor) }
    } else {
        textView.visibility = View.GONE
    }
}

/**
 * Styles the snackbar's built-in text view with the body text appearance and up to six lines, and
 * sets both its text and content description. CRITICAL messages get a dark red background tint;
 * every other priority gets graphite.
 */
fun Snackbar.setSnackbarMessage(
    message: String,
    messageSeverityLevel: Priority
) {
    val snackbarView = this.view
    (snackbarView.findViewById<View>(R.id.snackbar_text) as? TextView)
        ?.apply {
            setTextAppearance(R.style.TextAppearance_App_Body2_Regular)
            setTextAndContentDescription(message, null)
            maxLines = 6
        }
    val context = snackbarView.context
    @ColorRes val next =
        when (messageSeverityLevel) {
            Priority.CRITICAL -> R.color.colorGenericDarkRed
            else -> R.color.colorGenericGraphite
        }
    snackbarView.backgroundTintList =
        ColorStateList.valueOf(
            context.getColor(
                next
            )
        )
}

/**
 * A status that carries a resolution becomes a ResolvableApiException, from which a caller can
 * start that resolution; any other status becomes a plain ApiException.
 */
fun Status.toApiException(): ApiException {

    return if (hasResolution())
        ResolvableApiException(this)
    else
        ApiException(this)
}

/**
 * Takes the value as a percentage of multiplier and rounds it to the nearest half. For 73 with
 * multiplier 5: 3.65, doubled to 7.3, rounded to 7, halved to 3.5. Math.rint sends ties to the
 * even integer, so 25 gives 1.25, then 2.5, then 2, for a result of 1.0.
 */
fun Int.roundToHalf(multiplier: Int = 5): Float =
    Math.rint((this.toFloat() / 100 * multiplier * 2f).toDouble()).toFloat() / 2f

/**
 * Reads an object's header int and returns the position where the object ends. The low 16 bits
 * must equal the expected value, otherwise ParseException is thrown. The end must not wrap around
 * (end < start) and must not exceed dataSize. Pass the returned end to enforceDataPosition once
 * the fields are read.
 */
fun Parcel.readObjectHeader(): Int {
    val readInt: Int = this.readInt()
    val readSize = readSizeOrZero(readInt)
    val positionStart = this.dataPosition()
    if ((0xffff and readInt) != 20293) {
        throw SafeParcelReader.ParseException(
            "Expected object header. Got 0x" +
                    Integer.toHexString(readInt), this
        )
    } else {
        val end = positionStart + readSize
        if (end < positionStart || end > this.dataSize()) {
            throw SafeParcelReader.ParseException("Size read is invalid start=$positionStart end=$end", this)
        } else {
            return end
        }
    }
}

/**
 * Prefix followed by the text lowercased in the given locale, so prefix "gw_" with "BOOK" gives
 * "gw_book".
 */
fun String.gatewayKey(prefix: String, locale: Locale = Locale.getDefault()) = prefix + this.lowercase(locale)

/**
 * A boolean is stored as a 4-byte int, and any non-zero value reads as true.
 */
fun Parcel.readBoolean(header: Int): Boolean {
    validateSize(header, 4)
    val int: Int = this.readInt()
    return int != 0
}

/**
 * The size must match exactly, otherwise ParseException reports it in decimal and hex.
 */
fun Parcel.validateSize(header: Int, expectedSize: Int) {
    val readSize = readSizeOrZero(header)
    if (readSize != expectedSize) {
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $readSize (0x" + Integer.toHexString(readSize) + ")", this
        )
    }
}

fun AuthResult.toAuthState() = when (this) {
    is AuthResult.Success -> SessionState.LOGGED_IN
    is AuthResult.RegistrationRequired -> SessionState.PENDING_REGISTRATION
    is AuthResult.Error -> SessionState.LOGGED_OUT
}

/**
 * Produces text like "640 x 480".
 */
fun Size.sizeToString() = "${this.width} x ${this.height}"

/**
 * Gets the `DialogActionButton` which corresponds to the [WhichButton] index.
 */
fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton {
    // which.index picks from the layout's action buttons; a dialog without a buttons layout throws
    // IllegalStateException.
    return view.buttonsLayout
        ?.actionButtons
        ?.get(which.index)
        ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}


/**
 * A byte is stored as a 4-byte int, and toByte keeps the low 8 bits, so 0x1FF reads as -1.
 */
fun Parcel.readByte(header: Int): Byte {
    validateSize(header, 4)
    val int: Int = this.readInt()
    return int.toByte()
}

/**
 * Same check as validateSize, for a size that has already been read.
 */
fun Parcel.validateSizeNoHeader(size: Int, expectedSize: Int) {
    if (size != expectedSize) {
        throw SafeParcelReader.ParseException(
            "Expected size $expectedSize got $size (0x" + Integer.toHexString(size) + ")", this
        )
    }
}

/**
 * The receiver is a colour resource id, not a colour value.
 */
fun Int.getColorCompat(context: Context): Int = context.getColor(this)

/**
 * A double must occupy exactly 8 bytes.
 */
fun Parcel.readDouble(header: Int): Double {
    validateSize(header, 8)
    return this.readDouble()
}

/**
 * An empty list gives null rather than "". Elements are joined through toString with bare commas,
 * as in "1,2,3".
 */
fun List<*>.joinList(): String? = if (isNotEmpty()) joinToString(",") else null

/**
 * Works out whether a branch is open now and what time text to show. Week hours and today's entry
 * come from DayHoursHelper, and if either is missing the result is CLOSED with no text. Today's
 * slots are then built and checked against the current time. If no slot decides, the next opening
 * in the coming days is looked up.
 */
fun LocationData.getCurrentAvailabilityStatus(
    resolvedLocale: Locale,
    stringsDataSource: StringSource
): Pair<OpenState, String?> {
    val helper = DayHoursHelper(
        this,
        resolvedLocale,
        stringsDataSource
    )
    val displayHours = helper.hoursFormatter.buildWeekHours()
        ?: return OpenState.CLOSED to null

    // Find today's hours for the branch
    val hours: DisplayHours = helper.findToday(displayHours)
        ?: return OpenState.CLOSED to null

    val listForTodaysTime = mutableListOf<AvailabilityHours>()
    // listForGivenTime starts as the same list object as listForTodaysTime, so slots added to the
    // latter are the ones the loop checks. Only the special case with several regular slots
    // replaces it with the formatter's ranges.
    var listForGivenTime: List<AvailabilityHours> = listForTodaysTime
    val actualHours = hours.hours
    val specialHours = hours.specialHours

    // Special hours, when present, decide today's time slots
    if (specialHours != null) {
        val openTime = specialHours.openTime
        var closeTime = specialHours.closeTime

        if (openTime != null || closeTime != null) {
            // Special hours with both times set form today's only slot.
            if (closeTime.isNotBlank() && openTime.isNotBlank()) {
                listForTodaysTime.add(AvailabilityHours(openTime, closeTime))
            }
            else if (actualHours != null && actualHours.size == 1) {
                // With a single regular slot, a missing special opening borrows the regular one. A
                // missing special closing borrows the regular closing only if that is later than
                // the special opening. Special open "T10:00" with regular close "T17:00" keeps
                // 17:00, while a regular close of "T09:00" leaves the slot with no closing time.
                val resolvedOpenTime = openTime ?: actualHours[0].openTime
                val closeMillis = actualHours[0].closeTime.parseTimeToMillis(helper.locale)
                if (closeTime == null) {
                    closeTime = if (closeMillis > openTime.parseTimeToMillis(helper.locale))
                        actualHours[0].closeTime
                    else
                        null
                }
                listForTodaysTime.add(AvailabilityHours(resolvedOpenTime, closeTime))
            }
            else if (actualHours != null && actualHours.size > 1) {
                // With several regular slots, the formatter rebuilds the ranges from the special
                // opening or, when only a closing is given, up to that closing. Special hours with
                // neither time add no slot at all.
                if (!openTime.isNullOrBlank()) {
                    listForGivenTime = helper.hoursFormatter.buildRangesFrom(openTime, actualHours)
                } else if (!closeTime.isNullOrBlank()) {
                    listForGivenTime = helper.hoursFormatter.buildRangesUntil(closeTime, actualHours)
                }
            }
        }
    } else if (actualHours != null) {
        // Without special hours, each regular slot is used as it is.
        for (hour in actualHours) {
            listForTodaysTime.add(AvailabilityHours(hour.openTime, hour.closeTime))
        }
    }

    val now = Date().time

    // Slots are checked in order, and the first that decides returns; a slot already over is
    // passed by. Take slots 9:00–12:00 and 13:00–17:00. At 12:30 the first is over and the second
    // gives CLOSED with "1:00PM". At 10:00 the first gives OPEN with "12:00PM", plus a
    // next-availability line for 1:00PM.
    for ((index, availability) in listForGivenTime.withIndex()) {
        val openTime2 = availability.openTime
        val closeTime2 = availability.closeTime
        val nextOpenTime = listForGivenTime
            .getOrNull(index + 1)
            ?.openTime

        val timeMillisOpen = openTime2.parseTimeToMillis(helper.locale)
        val timeMillisClose = closeTime2.parseTimeToMillis(helper.locale)
        // A slot that is still ahead means closed until its opening time.
        if (now < timeMillisOpen) {
            return OpenState.CLOSED to openTime2?.toDisplayTime(helper.locale)
        }
        // The branch counts as open inside the slot, or when the slot has no opening (parsed as 0)
        // but its closing is still ahead. The text is the closing time, followed on a new line by
        // the next slot's opening when a next slot exists.
        if (
            (timeMillisOpen <= now && timeMillisClose >= now)
            || timeMillisOpen == 0L && timeMillisClose > 0L && now < timeMillisClose
        ) {
            val time: String? = nextOpenTime
                ?.let {
                    helper.stringSource.getStringValue(
                        LocationStrings.LOCATION_NEXT_AVAILABILITY_TIME.key,
                        hashMapOf(
                            "timeParameter" to it.toDisplayTime(helper.locale)
                        )
                    )
                }

            return OpenState.OPEN to listOfNotNull(
                closeTime2?.toDisplayTime(helper.locale),
                time
            ).joinToString("\n")
        }

        // A slot with an opening but no closing counts as closed. An earlier check already
        // returned when now precedes the opening, so this branch yields no time text.
        if (timeMillisClose == 0L && timeMillisOpen > 0L) {
            return OpenState.CLOSED to if (now < timeMillisOpen) {
                openTime2?.toDisplayTime(helper.locale)
            } else null
        }
    }

    val locale = helper.locale
    val stringSource = helper.stringSource
    val todaysHours = helper.findToday(displayHours)

    var status: String? = null
    // No slot decided, so the text names the next opening. A non-blank opening tomorrow gives
    // TOMORROW_TIMING. Otherwise days 2 to 6 ahead are searched for the first with an opening, and
    // its weekday fills DAY_OPENING_STATUS. A day without a date stops the search, and finding
    // nothing leaves CLOSED with null text.
    if (todaysHours != null) {
        val tomorrowsHrs = helper.findHoursForDay(displayHours, todaysHours, 1, locale)
        if (tomorrowsHrs != null
            && helper.getOpenTime(tomorrowsHrs) != null
            && helper.getOpenTime(tomorrowsHrs).isNotBlank()
        ) {
            val tomorrowsOpenTime = helper.getOpenTime(tomorrowsHrs)
            status = stringSource.getStringValue(
                LocationStrings.TOMORROW_TIMING.key,
                hashMapOf(
                    "timeParameter" to (tomorrowsOpenTime?.toDisplayTime(helper.locale) ?: "")
                )
            )
        } else {
            // Look for the next opening within the coming week
            val todaysHours2 = helper.findToday(displayHours)
            if (todaysHours2 != null) {
                for (dayOffset in 2..6) {
                    val hoursForDay =
                        helper.findHoursForDay(displayHours, todaysHours2, dayOffset, helper.locale)
                    val openTime: String? = if (hoursForDay != null) helper.getOpenTime(hoursForDay) else null

                    if (hoursForDay != null && openTime != null && openTime.isNotBlank()) {
                        val date = hoursForDay.date ?: break
                        // The day's date text is read in the long "EEEE, MMMM d, yyyy" form and
                        // reduced to just the weekday name.
                        val day = date.formatDateOrEmpty("EEEE, MMMM d, yyyy", "EEEE", helper.locale)
                        status = helper.stringSource.getStringValue(
                            LocationStrings.DAY_OPENING_STATUS.key,
                            hashMapOf(
                                "timeParameter" to openTime.toDisplayTime(helper.locale),
                                "day" to day
                            )
                        )
                        break
                    }
                }
            }
        }
    }

    return OpenState.CLOSED to status
}

/**
 * Announces str for accessibility only when isChecked is exactly true and str is not null.
 */
fun View.setDescriptionIfEnabled(isChecked: Boolean?, str: String?) {
    if (isChecked == true && str != null) {
        announceDescription(str)
    }
}

/**
 * Joins the formatted start and end with " - ". If either is missing only the other remains; if
 * both are missing the result is "".
 */
fun SpecialHoursData.formatSpecialHours(
    resolvedLocale: Locale
): String {
    val startDate: String? = startDate?.let { formatDate(it, resolvedLocale) }
    val endDate: String? = endDate?.let { formatDate(it, resolvedLocale) }
    return listOfNotNull(startDate, endDate)
        .joinToString(" - ")
}


fun Parcel.readFloat(header: Int): Float {
    validateSize(header, 4)
    return this.readFloat()
}

/**
 * Unlike readFloat, a size of 0 gives null; any size other than 0 or 4 throws.
 */
fun Parcel.readFloatObject(header: Int): Float? {
    val readSize = readSizeOrZero(header)
    if (readSize == 0) return null
    validateSizeNoHeader(readSize, 4)
    return this.readFloat()
}


/**
 * Location services are checked first, and permission is queried only when they are on.
 */
fun Context.areGPSAndLocationPermissionEnabled(): Boolean =
    isLocationServiceEnabled() && hasLocationPermissions()

fun Context.defaultBackgroundTint(): Int = R.color.colorGenericBlue.getColorCompat(this)

/**
 * Binder field, with the same size-then-seek pattern.
 */
fun Parcel.readStrongBinder(header: Int): IBinder? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val strongBinder = this.readStrongBinder()
    this.setDataPosition(positionStart + readSize)
    return strongBinder
}

/**
 * Each listed media type maps to its own icon; null and any other type get ic_other.
 */
@get:JvmName("getIconResource")
val MediaType?.bibTypeDrawableIdentifier
    get() = when (this) {
        MediaType.BOOK -> R.drawable.ic_book
        MediaType.AUDIOBOOK -> R.drawable.ic_audiobook
        MediaType.CDDVD -> R.drawable.ic_cd_dvd
        MediaType.EBOOK -> R.drawable.ic_ebook
        MediaType.MOVIE -> R.drawable.ic_movies
        MediaType.MUSIC -> R.drawable.ic_music
        MediaType.ACCESSIBLE -> R.drawable.ic_accessible
        MediaType.MAGAZINEJOURNAL -> R.drawable.ic_magazines_journals
        MediaType.GAME -> R.drawable.ic_games
        MediaType.EQUIPMENT -> R.drawable.ic_equipment
        else -> R.drawable.ic_other
    }

/**
 * Returns the first non-null of the jacket's local URL, then large, medium and small. It gives ""
 * when none is set or when briefInfo or jacket is missing.
 */
fun BibsData.getJacketUrl() =
            this.briefInfo?.jacket?.localUrl
                ?: (this.briefInfo?.jacket?.large ?: (this.briefInfo?.jacket?.medium ?: this.briefInfo?.jacket?.small)
        ?: "")


fun Parcel.readInt(header: Int): Int {
    validateSize(header, 4)
    val int: Int = this.readInt()
    return int
}

/**
 * The IntRange is inclusive, so its last index plus one is the exclusive span end. The colour span
 * and the semibold typeface span cover the same characters: range 0..3 styles the first four.
 */
fun changeColor(string: String, range: IntRange, @ColorRes color: Int, context: Context): SpannableString {
    val spString = SpannableString(string)
    spString.setSpan(
        ForegroundColorSpan(
            color.getColorCompat(
                context
            )
        ), range.first,
        range.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    val typeFace = Typeface.create(ResourcesCompat.getFont(context, R.font.open_sans_semibold), Typeface.NORMAL)
    val spanTypeface: CharacterStyle
    // TypefaceSpan(Typeface) only exists from API 28. Older versions use LegacyTypefaceSpan.
    if (SDK_INT >= 28) {
        spanTypeface = TypefaceSpan(typeFace)
    } else {
        spanTypeface = LegacyTypefaceSpan(typeFace)
    }
    spString.setSpan(
        spanTypeface, range.first,
        range.last + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    return spString
}

/**
 * Matches ContactMethod constant names ignoring case; no match gives null.
 */
fun String.findEnumByName(): ContactMethod? =
    ContactMethod.values()
        .find { contact -> contact.name.equals(this, true) }

/**
 * A long must occupy exactly 8 bytes.
 */
fun Parcel.readLong(header: Int): Long {
    validateSize(header, 8)
    val long: Long = this.readLong()
    return long
}

/**
 * These precondition helpers each throw when expression is false; this one throws without a
 * message.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

@Throws(IOException::class)
fun getOrientationFromStream(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: ArrayPool
): Int {
    // A null stream gives -1, the value used here for an unknown orientation.
    if (stream == null) return -1
    // A stream without mark support is wrapped in Glide's buffered stream so it can be marked. The
    // mark limit bounds how far a parser may read before the reset.
    val markableStream = if (!stream.markSupported()) RecyclableBufferedInputStream(stream, arrayPool) else stream
    // Mark the start so every parser can rewind the stream
    markableStream.mark(5242880)

    // Each parser reads from the start, because reset runs in finally even when a parser throws.
    // The first result other than -1 is returned.
    return getOrientationFromParsers(parsers) { parser ->
        try {
            parser.getOrientation(markableStream, arrayPool)
        } finally {
            markableStream.reset()
        }
    }
}

/**
 * The size is stored separately only when the header's upper 16 bits are all ones. For example,
 * 0x00080003 gives 8 with nothing more read. 0xFFFF0003 reads the next int as the size and moves
 * the position past it.
 */
fun Parcel.readSizeOrZero(header: Int): Int {
    // The size sits in the upper half of the header unless it is marked as stored separately
    return if ((header and 0xffff.inv()) != -0x10000) {
        header shr 16 and 0xffff
    } else {
        this.readInt()
    }
}

/**
 * Throws with the object's toString as the message, which is "null" for null.
 */
fun checkArgumentObject(expression: Boolean, `object`: Any?) {
    if (!expression) {
        throw IllegalArgumentException(`object`.toString())
    }
}

/**
 * Tries the parsers in list order and returns the first orientation other than -1. It returns -1
 * when all of them give -1 or the list is empty.
 */
@Throws(IOException::class)
fun getOrientationFromParsers(
    parsers: List<ImageHeaderParser>,
    orientationReader: (ImageHeaderParser) -> Int
): Int {
    val size: Int = parsers.size
    for (i in 0 until size) {
        val orientation = orientationReader(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

/**
 * Replaces each key as literal text, not as a regex, ignoring case and following the map's
 * iteration order. A value inserted by an earlier key can be changed by a later one. For example,
 * "Open until (timeParameter)" with "(timeParameter)" set to "9:00PM" gives "Open until 9:00PM".
 */
fun String.replaceVars(variables: Map<String, String>): String =
    this.run {
        variables.entries.fold(this) { acc, (key, value) ->

            acc.replace(
                key, value, ignoreCase = true
            )
        }
    }

fun checkArgumentMessage(expression: Boolean, errorMessage: String) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

val Uri.queryParameters: Map<String, String> get() = queryParameters()

/**
 * Gives one entry per name, holding its first value; names whose value comes back null are
 * dropped.
 */
fun Uri.queryParameters(): Map<String, String> =
    this.run {
        queryParameterNames.mapNotNullTo(
            mutableListOf()
        ) {
            it to (getQueryParameter(it) ?: return@mapNotNullTo null)
        }
            .toMap()
    }

/**
 * The colour comes from attr, else from res. A resolved value of 0 falls back to the fallback when one is
 * given.
 */
fun MaterialDialog.resolveColor(res: Int? = null, attr: Int? = null, fallback: (() -> Int)? = null): Int {
    // The TypedArray is recycled in finally. When attr is null, the colour is read from res
    // through windowContext.getColor instead.
    return attr?.run {
        val typedArray = windowContext.theme.obtainStyledAttributes(intArrayOf(attr))
        try {
            val color = typedArray.getColor(0, 0)
            if (color == 0 && fallback != null) fallback() else color
        } finally {
            typedArray.recycle()
        }
    } ?: windowContext.getColor(res ?: 0)
}

/**
 * The message is built by String.format from the template and the args.
 */
fun checkArgumentFormat(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        throw IllegalArgumentException(String.format(errorMessageTemplate, *errorMessageArgs))
    }
}

/**
 * Looks up the feedback key's string with no placeholder filling.
 */
fun StringSource.getStringValue(feedbackKey: FeedbackKey): String =
    getString(feedbackKey.key)


/**
 * Only exact lowercase English day names match; "Monday" or any other text gives null.
 */
fun String.resolveCalendarDay(): Int? {
    return when (this) {
        "sunday" -> Calendar.SUNDAY
        "monday" -> Calendar.MONDAY
        "tuesday" -> Calendar.TUESDAY
        "wednesday" -> Calendar.WEDNESDAY
        "thursday" -> Calendar.THURSDAY
        "friday" -> Calendar.FRIDAY
        "saturday" -> Calendar.SATURDAY
        else -> null
    }
}

/**
 * When location services are off, a settings check is started on the location client. Its success
 * and failure are reported on the main thread to listeners that share one permission handler built
 * from both launchers. When services are on, the fine location permission request is launched
 * directly.
 */
fun checkLocationSettings(
    context: Context,
    activity: Activity,
    resultLauncher: ActivityResultLauncher<String>,
    resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>
) {

    if (context.isLocationServiceEnabled().not()) {

        val settingsHelper = LocationSettingsHelper(
            context, activity
        )
        val permissionHandler = LocationPermissionHandler(
            resultLauncher,
            resolutionLauncher
        )

        if (context.isLocationServiceEnabled())
            permissionHandler.onConnected()
        else
            settingsHelper.locationClient
                ?.checkLocationSettings(settingsHelper.settingsRequest)
                ?.run {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, LocationSuccessListener(permissionHandler))
                    addOnFailureListener(TaskExecutors.MAIN_THREAD, LocationFailureListener(permissionHandler))
                }

    } else
        resultLauncher.launch(
            ACCESS_FINE_LOCATION, null
        )
}

/**
 * Resolves the key after formatBy has turned "(passwordType)" into "password" or "pin".
 */
fun StringSource.getStringValue(keyFormat: String, passwordType: PasswordType): String {

    return this.getString(
        keyFormat.formatBy(passwordType)
    )
}

/**
 * Calls function at most maxAttempts times. After each call the strategy returns the input for the
 * next try, or null to accept the result. With maxAttempts 3 and a strategy that always retries,
 * the third result is returned. A maxAttempts below 1 means a single call that never consults the
 * strategy.
 */
fun <TInput, TResult, TException : Throwable> retryRequest(
    maxAttempts: Int,
    input: TInput,
    function: Function<TInput, TResult, TException>,
    retryStrategy: RetryStrategy<TInput, TResult>
): TResult {
    if (maxAttempts < 1) {
        return function.apply(input)
    }

    var attempts = maxAttempts
    var request = input
    while (true) {
        val result: TResult = function.apply(request)
        request = retryStrategy.shouldRetry(request, result) ?: return result
        if (--attempts < 1) {
            return result
        }
    }
}

/**
 * Throws unless the calling thread's looper is the handler's looper. A thread without a looper
 * appears as "null current looper" in the message.
 */
inline fun checkLooper(handler: Handler) {
    val looper = Looper.myLooper()
    if (looper != handler.looper) {
        val currentName = looper?.thread?.name ?: "null current looper"
        val expectedName = handler.looper.thread.name
        throw IllegalStateException("Must be called on $expectedName thread, but got $currentName.")
    }
}

/**
 * Each key is wrapped in parentheses before replacement, so {"status" to "Open"} fills "(status)"
 * in the resolved string, ignoring case.
 */
fun StringSource.getStringValue(key: String, map: HashMap<String, String>): String =
    getString(key).replaceVars(
        variables = map.mapKeys {
            "(" + it.key + ")"
        })

/**
 * Copies params into a HashMap for the overload above.
 */
fun StringSource.getStringValueWithParams(key: String, params: Map<String, String>): String =
    getStringValue(key, HashMap(params))

@JvmName("getStringValueWithParamsOf")
fun getStringValueWithParams(strings: StringSource, key: String, params: Map<String, String>): String =
    strings.getStringValueWithParams(key, params)

/**
 * The fragment's view is tagged with the destination it navigated from. A second call made after
 * navigation has already moved on finds a tag that differs from the new current destination, so it
 * does nothing and a double tap can't navigate twice. A missing tag counts as a match. Any
 * exception is swallowed.
 */
fun Fragment.safeNavigate(navDirection: NavDirections, navOptions: NavOptions? = null) {

    try {
        val destinationId = findNavController().currentDestination?.id

        val isTagged = (view?.getTag(R.id.tag_navigation_destination_id) ?: destinationId) == destinationId

        if (isTagged) {
            view?.setTag(R.id.tag_navigation_destination_id, destinationId)
        }
        if (isTagged) {
            findNavController().navigate(navDirection.actionId, navDirection.arguments, null)
        }
    } catch (e: Exception) {

    }
}

/**
 * TextUtils.isEmpty rejects only null or zero-length text; whitespace passes.
 */
fun checkNotEmptyWithMessage(str: String, errorMessage: Any?): String
{
    if (TextUtils.isEmpty(str))
    {
        throw IllegalArgumentException(errorMessage.toString())
    } else
    {
        return str
    }
}

/**
 * Every log helper here builds its tag through this function, which adds the "TransportRuntime."
 * prefix.
 */
fun logTag(tag: String) = "TransportRuntime.$tag"

/**
 * A null shouldEnable turns focus off. The view still stays important for accessibility when
 * viewState is Success, even if it can't take focus.
 */
fun View.setFocusableState(shouldEnable: Boolean?, viewState: DialogResult<*>?) {
    isFocusable = shouldEnable ?: false
    isFocusableInTouchMode = shouldEnable ?: false
    importantForAccessibility = if (shouldEnable == true || viewState is DialogResult.Success<*>) {
        View.IMPORTANT_FOR_ACCESSIBILITY_YES
    } else {
        View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}

/**
 * Throws on empty text; whitespace-only text passes.
 */
fun checkNotEmpty(str: String): String {
    if (TextUtils.isEmpty(str))
    {
        throw IllegalArgumentException("Given String is empty or null")
    } else
    {
        return str
    }
}

@Throws(IOException::class)
fun getImageTypeFromStream(
    parsers: List<ImageHeaderParser>, stream: InputStream?,
    arrayPool: ArrayPool
): ImageHeaderParser.ImageType {
    // Uses the same mark-and-reset scheme as getOrientationFromStream; a null stream gives
    // UNKNOWN.
    return if (stream == null) {
        ImageHeaderParser.ImageType.UNKNOWN
    } else {
        val markableStream = if (!stream.markSupported()) RecyclableBufferedInputStream(stream, arrayPool) else stream
        // Mark the start so every parser can rewind the stream
        markableStream.mark(5242880)

        getImageTypeFromParsers(parsers) { parser ->
            try {
                parser.getType(markableStream)
            } finally {
                markableStream.reset()
            }
        }
    }
}

/**
 * A null or blank colour code falls back to defaultBackgroundTint; a malformed one throws from
 * Color.parseColor.
 */
fun View.setBackgroundTint(colorCode: String?) {
    backgroundTintList = ColorStateList.valueOf(
        colorCode.parseColorOrDefault(
            context
        )
    )
}

/**
 * Throws NullPointerException with the message's toString.
 */
fun <T> checkNotNullWithMessage(reference: T?, errorMessage: Any?): T {
    if (reference == null) {
        throw NullPointerException(errorMessage.toString())
    }
    return reference
}

/**
 * Returns the first type other than UNKNOWN, in parser order.
 */
@Throws(IOException::class)
fun getImageTypeFromParsers(
    parsers: List<ImageHeaderParser>,
    typeReader: (ImageHeaderParser) -> ImageHeaderParser.ImageType
): ImageHeaderParser.ImageType {
    for (i in 0 until parsers.size) {
        val type = typeReader(parsers[i])
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * With items, the button gets a green fill, white text and no border. Without items it is
 * transparent with a border stroke, and its text is white unless darkTextWhenEmpty selects
 * graphite.
 */
fun MaterialButton.setCloseButtonTint(itemsCount: Int, darkTextWhenEmpty: Boolean) {

    val backgroundColor = if (itemsCount > 0) R.color.colorGenericGreen else android.R.color.transparent

    // Change background color, text color and stroke width

    setBackgroundColor(context.getColor(backgroundColor))

    setTextColor(
        context.getColor(
        if (itemsCount > 0 || !darkTextWhenEmpty) R.color.colorGenericWhite else R.color.colorGenericGraphite)
    )

    strokeWidth = if (itemsCount > 0) 0 else resources.getDimensionPixelOffset(R.dimen.button_border_width)

}

fun checkState(expression: Boolean) {
    if (!expression) {
        throw IllegalStateException()
    }
}

/**
 * The receiver must be a WebViewViewModel, or the cast throws ClassCastException. The link text
 * for key gets its "(name)" placeholders filled the same way getStringValue does; no link gives
 * "".
 */
fun StringSource.getStringValueFromWebViewModel(key: String, map: HashMap<String, String>): String {
    val text = (this as WebViewViewModel).getLinkUrl(key)
    val variables = map.mapKeys {
        "(" + it.key + ")"
    }
    return text?.replaceVars(variables = variables) ?: ""
}

/**
 * Only Success produces the visible flag, which goes through toVisibility.
 */
fun ViewGroup.setGroupVisibility(viewState: DialogResult<*>) {
    visibility = (viewState is DialogResult.Success<*>).toVisibility()
}

fun checkStateWithMessage(expression: Boolean, obj: Any?) {
    if (!expression) {
        throw IllegalStateException(
            obj.toString()
        )
    }
}

/**
 * GONE takes the view out of layout, whereas setInvisibleIfFalse below keeps its space with
 * INVISIBLE.
 */
inline fun View.setVisibilityFlag(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

inline fun RecyclerView.setRecyclerVisibility(viewState: DialogResult<*>) {
    visibility = (viewState is DialogResult.Success<*>).toVisibility()
}

fun Fragment.closeFragment() {
    findNavController().navigateUp()
}

@JvmName("closeFragmentOf")
fun closeFragment(fragment: Fragment) = fragment.closeFragment()

fun Context.hasFlash() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

/**
 * Every state except Dismissed and Action produces the visible flag.
 */
fun View.setVisibilityExcludingStates(viewState: DialogResult<*>) {
    visibility = (viewState !is DialogResult.Dismissed && viewState !is DialogResult.Action).toVisibility()
}

/**
 * Nulls and blank strings are dropped, and the rest are joined with ", ".
 */
fun List<String?>.joinNonBlank() = this
    .filter { it.isNotBlank() }
    .joinToString(", ")

/**
 * Wraps the single permission in a list and is true only if it is granted at the time of the call.
 */
fun Context.hasPermissions(permission: String): Boolean {
    return listOf(permission).all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * A null description falls back to the item's title. API 26 and up use the setter directly;
 * earlier versions go through MenuItemCompat.
 */
@Suppress("DEPRECATION")
fun MenuItem.setMenuDescription(
    description: String? = null,
) {
    if (SDK_INT >= Build.VERSION_CODES.O) {
        contentDescription = description ?: title
    } else {
        MenuItemCompat.setContentDescription(this, description ?: title)
    }
}

fun MenuItem.setMenuDescriptionDefault() = setMenuDescription()

/**
 * Reads the unscaled value as a two's-complement big-endian byte array, then the scale as an int.
 * Bytes 0x04 0xD2 (1234) with scale 2 give 12.34. A null byte array throws at the non-null
 * assertion.
 */
fun Parcel.readBigDecimal(header: Int): BigDecimal? {
    val readSize = readSizeOrZero(header)
    val positionStart = this.dataPosition()
    if (readSize == 0) return null
    val byteArray = this.createByteArray()!!
    val int: Int = this.readInt()
    this.setDataPosition(positionStart + readSize)
    return BigDecimal(
        BigInteger(byteArray), int
    )
}

/**
 * Hides the keyboard for the given view's window token, with no flags.
 */
fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Same byte layout as readBigDecimal, without a scale.
 */
fun Parcel.readBigInteger(header: Int): BigInteger? {
    val readSize = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val byteArray = this.createByteArray()
    this.setDataPosition(positionStart + readSize)
    return BigInteger(byteArray)

}

fun logInfo(tag: String, message: String) {
    Log.i(logTag(tag), message)
}

/**
 * The button is enabled only when there are items. Enabled, it is transparent with a border;
 * disabled, it has a silver fill and no border.
 */
fun MaterialButton.setItemsCountButtonCount(itemsCount: Int) {
    this.isEnabled = itemsCount > 0

    val backgroundColor = if (this.isEnabled) android.R.color.transparent else R.color.colorGenericSilver

    this.setBackgroundColor(context.getColor(backgroundColor))

    strokeWidth = if (isEnabled) {
            resources.getDimensionPixelOffset(R.dimen.button_border_width)
        } else {
            0
        }
}

/**
 * Bundle field, with the same size-then-seek pattern.
 */
fun Parcel.readBundle(header: Int): Bundle? {
    val readSize = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val bundle = this.readBundle()
    this.setDataPosition(positionStart + readSize)
    return bundle
}

/**
 * Reads the theme's primary text colour and weighs its RGB channels with the 0.299, 0.587 and
 * 0.114 luma factors, ignoring alpha. Black text scores 0 and gives true; white text scores 255
 * and gives false. A resolved value of 0 gives false.
 */
fun Context.isDarkColor(): Boolean {

    // Get the primary text color from the theme
    val colorValue = MDUtil.resolveColor(
        this,
        attr = android.R.attr.textColorPrimary
    )
    if (colorValue != 0) {
        // Convert the color value to RGB components
        val red = Color.red(colorValue)
        val green = Color.green(colorValue)
        val blue = Color.blue(colorValue)

        // Calculate the luminance of the color
        val luminance = 0.299 * red + 0.587 * green + 0.114 * blue

        val threshold = 0.5
        // True when the luminance is at most half of the maximum
        return 1 - luminance / 255 >= threshold
    }

    return false
}

/**
 * Only Dismissed produces the visible flag here.
 */
fun ViewGroup.setGroupVisibilityForState(viewState: DialogResult<*>) {

    visibility = (viewState is DialogResult.Dismissed).toVisibility()
}

/**
 * Byte array field, with the same size-then-seek pattern.
 */
fun Parcel.readByteArray(header: Int): ByteArray? {
    val readSize = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val mByteArray = this.createByteArray()
    this.setDataPosition(positionStart + readSize)
    return mByteArray
}

/**
 * Inflates without attaching, so root only supplies layout params. The unchecked cast means a
 * wrong T fails with ClassCastException where the result is used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewGroup.inflate(@LayoutRes layout: Int, root: ViewGroup?): T = LayoutInflater.from(context)
            .inflate(
                layout, root, false
            ) as T

/**
 * hideNavigationIcon set to true forces NONE, whatever navItem is. BACK and CLOSE get their
 * drawables, and every other icon gets none. The content description is the tracker's label for
 * the icon.
 */
fun Toolbar.setupToolbarNavigation(
    navItem: NavigationIcon?,
    tracker: AnalyticsTracker?,
    hideNavigationIcon: Boolean?,
    focusNavigationItem: Boolean?
) {

    val navIcon: NavigationIcon? = if (hideNavigationIcon == true) null else navItem
    val icon: NavigationIcon = navIcon ?: NavigationIcon.NONE

    val drawable: Drawable? = when (icon) {

        NavigationIcon.BACK -> { context.getDrawable(R.drawable.ic_back) }
        NavigationIcon.CLOSE -> context.getDrawable(R.drawable.ic_close)
        else -> null
    }

    navigationIcon = drawable
    navigationContentDescription = tracker?.labelFor(icon)

    // Only an explicit false skips focusing; null still moves focus.
    if (focusNavigationItem == false) return

    // With no icon, focus goes to the title. Otherwise it goes to the first view whose content
    // description matches the navigation description, found by findViewsWithText, after a 50 ms
    // delay.
    val view =
    if (icon == NavigationIcon.NONE) {
        titleTextView
    } else if (!navigationContentDescription.isNullOrEmpty()) {
        val views = arrayListOf<View>()
        findViewsWithText(
            views, navigationContentDescription,
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
        )
        views.firstOrNull()
    } else
        null

    view?.focusViewDelayed(50L)
}

/**
 * Reads a count int, then that many byte arrays; entries may be null.
 */
fun Parcel.readByteArrayArray(header: Int): Array<ByteArray?>? {
    val readSize = readSizeOrZero(header)
    val positionStart: Int = this.dataPosition()
    if (readSize == 0) return null
    val readInt: Int = this.readInt()
    val objArr = arrayOfNulls<ByteArray>(readInt)
    var index = 0
    while (index < readInt) {
        val byteArray = this.createByteArray()
        objArr[index] = byteArray
        index++
    }
    this.setDataPosition(positionStart + readSize)
    return objArr
}

/**
 * Appends the app's marker to the existing user agent and turns on JavaScript, DOM storage and
 * overview mode. It then attaches the page client with the load, URL override and progress
 * callbacks, and a download listener given setLoginUrl.
 */
fun WebView.initWebView(
    pageLoadListener: (Boolean) -> Unit,
    urlInterceptor: UrlOverrideHandler,
    updateProgressBar: ((Boolean) -> Unit)?,
    setLoginUrl: ((String) -> Unit)?
) {

    with(settings) {

        userAgentString +=
            " CatalogApp/2.3.0 (Android; 952)"
        javaScriptEnabled = true
        domStorageEnabled = true
        loadWithOverviewMode =
            true
            }

    webViewClient = PageWebClient(
        pageLoadListener,
        urlInterceptor,
        updateProgressBar
    )

            setDownloadListener(
                DownloadStartListener(
                    setLoginUrl
                )
            )
}

/**
 * mutate gives this toolbar its own drawable state, so the tint doesn't reach other users of the
 * same drawable; the mutated drawable is then set back on the toolbar.
 */
fun Toolbar.tintNavigationIcon(color: Int) {

    navigationIcon
        ?.mutate()
        ?.apply {
            setTint(color)

            navigationIcon = this
        }
}

/**
 * Splits the pairs into parallel arrays, keeping their order; ColorStateList uses the first spec
 * that matches the view's state.
 */
fun List<Pair<IntArray, Int>>.toColorStateList(): ColorStateList {
    val stateSpecList = mutableListOf<IntArray>()
    val stateList = mutableListOf<Int>()

    for ((stateSpecArray, colorValue) in this) {
        stateSpecList.add(stateSpecArray)
        stateList.add(colorValue)
    }

    return ColorStateList(

        stateSpecList.toTypedArray(),
        stateList.toIntArray()
    )
}

/**
 * INVISIBLE keeps the view's layout space.
 */
fun View.setInvisibleIfFalse(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.INVISIBLE
}

/**
 * The enabled colour defaults to defaultBackgroundTint. A disabled spec is added only when a
 * colour is given, and it goes first in the list.
 */
fun Button.setTint(enabledColor: Int?, disabledColor: Int?) {
    val defaultTint = context.defaultBackgroundTint()
    val states = mutableListOf(
        intArrayOf(android.R.attr.state_enabled) to (enabledColor ?: defaultTint)
    )
    if (disabledColor != null) {
        states.add(0, intArrayOf(-android.R.attr.state_enabled) to disabledColor)
    }
    backgroundTintList = states.toColorStateList()
}

/**
 * Both sides must differ from Int.MIN_VALUE and fit within 512 by 384, so 512x384 passes and
 * 513x100 fails; other negative sizes pass.
 */
infix fun Int.isLayoutSizeValid(height: Int) =
    this != Int.MIN_VALUE && height != Int.MIN_VALUE
            && this <= 512 && height <= 384
