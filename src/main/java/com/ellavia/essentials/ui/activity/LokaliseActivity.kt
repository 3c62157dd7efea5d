/*
 * Activity base that applies a selected language: attachBaseContext overrides the configuration
 * before resources are read, onCreate prepares the delegate before super.onCreate and then hands
 * it the selected language again on every language-change emission, and onResume may recreate the
 * activity.
 */
package com.ellavia.essentials.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.LocalizationUtility
import com.ellavia.domain.usecase.language.ILanguageUseCase

abstract class LokaliseActivity : AppCompatActivity() {

    /**
     * Built on first access to value, which happens in onCreate; the delegate is given this
     * activity.
     */
    private val localizationDelegate = lazy { LocalizationActivityDelegate(this) }

    /**
     * Must be assigned before onCreate, which reads it; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var languageUseCase: ILanguageUseCase

    override fun attachBaseContext(newBase: Context) {
        val configuration: Configuration = newBase.resources.configuration
        // Called before super.attachBaseContext and any resource access, because
        // applyOverrideConfiguration throws IllegalStateException once resources have been
        // created.
        applyOverrideConfiguration(LocalizationUtility.a(newBase, configuration).first as Configuration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restore the saved locale and pick up a pending locale change before creation
        val delegate = localizationDelegate.value
        val locale = LanguageSetting.b(delegate.a)
        if (locale != null) {
            delegate.b = locale
        } else {
            delegate.a(delegate.a)
        }
        try {
            // The extra is removed after being read so it is acted on once; reading it unparcels
            // the intent extras, which can throw BadParcelableException.
            if (delegate.a.intent?.getBooleanExtra("activity_locale_changed", false) == true) {
                delegate.c = true
                delegate.a.intent?.removeExtra("activity_locale_changed")
            }
        } catch (e: BadParcelableException) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        localizationDelegate.value.c(this, languageUseCase.getSelectedLanguage())
        // Each emission passes the then-selected language from languageUseCase to the delegate,
        // not the emitted value.
        languageUseCase.getLanguageChange().observe(this) {
            localizationDelegate.value.c(this, languageUseCase.getSelectedLanguage())
        }
    }

    override fun onResume() {
        super.onResume()
        val delegate = localizationDelegate.value
        // Posted to the main looper, so the comparison runs after onResume returns rather than
        // inside it.
        Handler(Looper.getMainLooper()).post {
            // Recreate the activity if the saved locale changed while it was paused
            val locale = LanguageSetting.b(this)
            if (locale != null && locale != delegate.b) {
                delegate.b = locale
                recreate()
            }
        }
    }
}
