/*
 * Shows a countdown as separate minute and second texts and passes each tick to an optional
 * callback. At construction it starts observing the activity-scoped TimerViewModel's timerEvent,
 * sends styling read from XML attributes to the view model and wires the pause icon. The public
 * start, pause and stop calls only forward to the view model. Every display change comes back
 * through the observer, which rewrites both texts, the background and the icon.
 */
package com.cysalor.practice.core.custom_views.timer.view.custom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.withLocale
import com.cysalor.practice.R
import com.cysalor.practice.core.custom_views.timer.uimodel.TimerState
import com.cysalor.practice.core.custom_views.timer.uimodel.param.TimerParam
import com.cysalor.practice.core.custom_views.timer.viewmodel.TimerViewModel
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.databinding.LayoutTimerViewBinding

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The context must be an AppCompatActivity or the cast throws. The instance is keyed to that
     * activity, so every TimerView inside it shares the same timer state.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as AppCompatActivity)[TimerViewModel::class.java]
    }
    private val binding: LayoutTimerViewBinding =
        LayoutTimerViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Called on every event with its state and its timeInSecond. It receives NOT_STARTED and -1
     * when the event value is null.
     */
    var onTimerStateChange: ((TimerState, timeToEndInSeconds: Long) -> Unit)? = null
    private val typedArray by lazy {
        context.obtainStyledAttributes(attrs, R.styleable.TimerView)
    }

    /**
     * Observation starts before the parameters are set. iniParam must still run before any
     * startTimer call, because the view model keeps them in a lateinit field.
     */
    init {
        initObservations()
        iniParam()
        initClickListeners()
    }

    private fun initClickListeners() {
        binding.imgPause.onClick {
            viewModel.pauseTimer()
        }
    }

    fun pauseTimer() {
        viewModel.pauseTimer()
    }

    fun stopTimer() {
        viewModel.stopTimer()
    }

    private fun iniParam() {
        // Attribute indices within R.styleable.TimerView; the time values are set later by startTimer
        viewModel.initParam(
            TimerParam(
                0L,
                0L,
                0L,
                typedArray.getInteger(6, Color.BLACK),
                typedArray.getInteger(7, Color.BLACK),
                typedArray.getInteger(5, Color.BLACK),
                typedArray.getDrawable(4),
                typedArray.getInteger(2, Color.BLACK),
                typedArray.getInteger(3, Color.BLACK),
                typedArray.getInteger(0, Color.BLACK),
                typedArray.getDrawable(1)
            )
        )
    }

    fun startTimer(timeInSeconds: Long, timeToEndInSeconds: Long) {
        viewModel.startTimer(timeInSeconds, timeToEndInSeconds)
    }

    private fun initObservations() {
        // The context is used as the LifecycleOwner, so LiveData delivers updates only while the
        // host is started and removes the observer when the host is destroyed.
        viewModel.timerEvent.observe(context as LifecycleOwner, {
            if (it != null) {
                onTimerStateChange?.invoke(it.timerState, it.timeInSecond)
                // The number is formatted for the current app language before it goes into the
                // string resource. formatTimerText then styles the whole result.
                binding.tvCountDownTimerMinutes.text = formatTimerText(
                    context.getString(
                        R.string.label_counter_timers_minutes,
                        it.minutes.toInt().withLocale(LocaleRepository.getCurrentLanguage())
                    )
                    , it.textColor, it.textQualifierColor
                )
                binding.tvCountDownTimerSeconds.text = formatTimerText(
                    context.getString(
                        R.string.label_counter_timers_seconds,
                        it.seconds.toInt().withLocale(LocaleRepository.getCurrentLanguage())
                    )
                    , it.textColor, it.textQualifierColor
                )
                binding.clTimer.background = ColorDrawable(it.backgroundColor)
                binding.imgPause.background = it.iconBackground
            } else {
                // A null value, for instance from pausing before the first tick, reports
                // NOT_STARTED and leaves the texts unchanged.
                onTimerStateChange?.invoke(TimerState.NOT_STARTED, -1L)
            }
        })
    }

    /**
     * Treats the last character as a qualifier. Every character before it gets textColor, and the
     * last one gets 0.51 relative size and textQualifierColor. For a three-character text, indices
     * 0–1 take textColor and index 2 takes the smaller qualifier style. The text must be
     * non-empty, since a length of 0 gives a negative span end.
     */
    private fun formatTimerText(text:String,textColor: Int,textQualifierColor: Int) = SpannableStringBuilder(text).apply {
        setSpan(
            ForegroundColorSpan(textColor),
            0,
            text.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
            RelativeSizeSpan(0.51f),
            length - 1,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(textQualifierColor),
            length - 1,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
