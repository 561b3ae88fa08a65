/*
 * Builds TextSelection results from the platform TextClassifier and keeps the last one in
 * cachedResult. classifyText first checks the cache between cooldownWatchdog's d() and f(null),
 * and returns early when both range and text match. Otherwise it asks the classifier, using the
 * locales from defaultLocales(), and stores the new selection inside the same bracket.
 * createSelection pairs a classification with one icon slot per action.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import java.util.Locale

class TextSelectionClassifier {
    var textViewController: TextViewController? = null
    @JvmField
    var context: Context? = null
    var classificationJob: ThreadLocalStore? = null
    var classificationCooldownWatchdog: TextLocaleList? = null
    var cooldownWatchdog: j31? = null
    @JvmField
    var textClassifier: TextClassifier? = null
    var cachedResult: MutableValue? = null
    var lastClassifiedText: Any? = null
    /** The kind of widget a classification session is made for (the widget is a text view unless set). */
    @JvmField
    var cache: PrefetchRequest = PrefetchRequest.TEXT_VIEW

    fun createSelection(
        text: CharSequence,
        range: Long,
        classification: TextClassification
    ): TextSelection {
        // icons gets exactly one entry per action, in the same order, so it can be indexed
        // alongside classification.actions. An entry is null where no icon is shown or the action
        // has none.
        val size = classification.actions.size
        val icons = ArrayList<Drawable?>(size)
        for (index in 0 until size) {
            val action = classification.actions[index]
            var drawable: Drawable? = null
            // The first action always keeps its icon, the others only when they ask for it
            val shown = if (index != 0 && !action.shouldShowIcon()) null else action
            if (shown != null) {
                val icon = shown.icon
                if (icon != null) {
                    drawable = icon.loadDrawable(context)
                }
            }
            icons.add(drawable)
        }
        val selection = TextSelection()
        selection.text = text
        selection.range = range
        selection.classification = classification
        selection.actionIcons = icons
        return selection
    }

    fun defaultLocales(): LocaleList {
        val locales = classificationCooldownWatchdog
        if (locales != null) {
            // Each configured entry adds its locale in order. Without a configured list, only the
            // first entry from PlatformLocales is used.
            val list = ArrayList<Locale>(bo.a0(locales, 10))
            for (item in locales.d as List<TextLocale>) {
                list.add(item.a)
            }
            val localeArray = list.toTypedArray()
            // Each entry contributes its locale in list order.
            return LocaleList(*localeArray)
        }
        return LocaleList((PlatformLocales.a.g().d[0] as TextLocale).a)
    }

    companion object {
        @JvmStatic
        suspend fun classifyText(
            classifier: TextSelectionClassifier,
            text: CharSequence,
            range: Long,
            textClassifier: TextClassifier
        ): Any? {
            // cooldownWatchdog and cachedResult must be set before this call, since both are
            // dereferenced with !!.
            val lock = classifier.cooldownWatchdog!!
            val result = classifier.cachedResult
            lock.d()
            try {
                val value = result!!.value as TextSelection?
                if (value != null && RangeUtils.c(range, value.range) && text == value.text) {
                    // A cached selection whose range matches by RangeUtils.c and whose text is
                    // equal ends the call without classifying.
                    return Unit
                }
            } finally {
                lock.f(null)
            }
            // The Builder takes text, start and end, so RangeUtils.g and f unpack the start and
            // end from the packed range. The classifier runs between the two bracketed sections,
            // so concurrent calls may both classify, and the later store stays.
            val selection = classifier.createSelection(
                text,
                range,
                textClassifier.classifyText(
                    TextClassification.Request.Builder(text, RangeUtils.g(range), RangeUtils.f(range))
                        .setDefaultLocales(classifier.defaultLocales())
                        .build()
                )
            )
            lock.d()
            try {
                result!!.value = selection
            } finally {
                lock.f(null)
            }
            return Unit
        }
    }
}
