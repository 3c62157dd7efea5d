/*
 * Hosts a dialog fragment for editing a job description as HTML. It loads the editor with the
 * description from the navigation args and wires a toolbar of formatting buttons to it. Save hands
 * the HTML, its plain-text rendering and the template name to the activity-scoped shared view
 * model, then closes. Both view models are activity-scoped, so blink ticks and chip-removal events
 * can come from outside this dialog. onViewInflated must run before editor() is called, because it
 * is what assigns the editor field.
 */
package com.ellavia.talvovan.wysiwyg

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.github.onecode369.wysiwyg.WYSIWYG
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.talvovan.databinding.FragmentWysiwygBinding
import com.ellavia.talvovan.shared_viewmodels.TalvoVanSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog whose binding is FragmentWysiwygBinding and whose base view model is the activity-scoped
 * WYSIWYGViewModel, exposed as BaseVm.
 */
@AndroidEntryPoint
class WYSIWYGDialog : Hilt_WYSIWYGDialog<FragmentWysiwygBinding, BaseVm>() {
    /**
     * Scoped to the activity, so this instance outlives the dialog, and the saved result is still
     * there after dismiss().
     */
    private val talvoVanViewModel: TalvoVanSharedViewModel by activityViewModels()
    /**
     * Holds the Lazy itself rather than delegating, so every use goes through .value. Being public
     * and activity-scoped, other code can reach the same instance.
     */
    val wysiwygViewModel = activityViewModels<WYSIWYGViewModel>()

    override val layoutRes: Int = R.layout.fragment_wysiwyg

    /**
     * Resolving the Lazy here needs the fragment to be attached to an activity.
     */
    override fun createViewModel(): BaseVm = wysiwygViewModel.value

    /**
     * Throws UninitializedPropertyAccessException if called before onViewInflated assigns
     * wysiwygEditor.
     */
    fun editor(): WYSIWYG = wysiwygEditor

    private lateinit var wysiwygEditor: WYSIWYG
    /**
     * Supplies jobType, jobFunctionName, jobDescFor, templateName and functionId, which drive the
     * header, the initial content and the save targets.
     */
    private val args: WYSIWYGDialogArgs by navArgs()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // handle image data here
        }
    }

    override fun onViewInflated() {
        binding.setWysiwygViewModel(wysiwygViewModel.value)
        // Only REQUEST_SOLLEVEX shows the function name and the save-as-template action. For
        // other types, descriptionText keeps the visibility set in the layout.
        if (args.jobType == JobType.REQUEST_SOLLEVEX) {
            binding.descriptionText.visibility = View.VISIBLE
            binding.saveAsTemplateText.visibility = View.VISIBLE
            binding.descriptionText.text = args.jobFunctionName
        } else {
            binding.saveAsTemplateText.visibility = View.GONE
        }

        // Must run before any listener below fires. binding.editor is the same view, which is why
        // the chip animation can use binding.editor directly.
        wysiwygEditor = binding.editor

        wysiwygEditor.setEditorHeight(200)
        wysiwygEditor.setEditorFontSize(16)
        wysiwygEditor.setPadding(10, 10, 10, 10)
        // Starts the editor from the existing description, so saving replaces it rather than
        // appending to it.
        wysiwygEditor.html = args.jobDescFor
        wysiwygEditor.settings.allowFileAccess = true

        //region WYSIWYG viewModel subscriptions
        // Each tick reflects whether the editor holds text, which enables Done
        wysiwygViewModel.value.blinkEvent.observe(viewLifecycleOwner) {
            // Strips the tags and trims before testing, so markup without visible text does not
            // count. For example, "<p> </p>" gives "" and so false, while "<b>Hi</b>" gives "Hi"
            // and so true. orEmpty() turns a null html into an empty string.
            wysiwygViewModel.value.cursorVisible.value = Html.fromHtml(wysiwygEditor.html.orEmpty(), Html.FROM_HTML_MODE_LEGACY).toString().trim().isNotEmpty()
        }

        talvoVanViewModel.chipRemoveEvent.observe(viewLifecycleOwner, {
            // true flashes from white toward light_red; false runs the reverse, from light_red
            // toward white.
            val colorAnimation = if (it) {
                ValueAnimator.ofArgb(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    ), ContextCompat.getColor(requireContext(), R.color.light_red)
                )
            } else {
                ValueAnimator.ofArgb(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_red
                    ), ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            }
            colorAnimation.duration = 500
            colorAnimation.repeatCount = 1
            // With repeatCount 1 and REVERSE, the animation plays forward for 500 ms and back for
            // 500 ms. The background therefore ends on its start color after 1000 ms. Each event
            // starts a separate animator, so overlapping events both write the background.
            colorAnimation.repeatMode = ValueAnimator.REVERSE
            colorAnimation.addUpdateListener { animator ->
                binding.editor.setBackgroundColor(animator.animatedValue as Int)
            }
            colorAnimation.start()

        })
        //endregion

        binding.undoButton.setSafeOnClickListener {
            wysiwygEditor.b("javascript:editor.undo();")
        }

        binding.redoButton.setSafeOnClickListener {
            wysiwygEditor.b("javascript:editor.redo();")
        }
        binding.boldButton.setOnClickListener(object : View.OnClickListener {
            // This flag lives in the listener instance, and each button gets its own. The first
            // click tints the icon title_dark_blue and the next one tints it black. The tint
            // follows this button's click count, not any state read back from the editor.
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setBold();")
                binding.boldButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.italicButton.setOnClickListener(object : View.OnClickListener {
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setItalic();")
                binding.italicButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.underlineButton.setOnClickListener(object : View.OnClickListener {
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setUnderline();")
                binding.underlineButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.insertCodeButton.setOnClickListener(object : View.OnClickListener {
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setCode();")
                binding.insertCodeButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.bulletsButton.setOnClickListener(object : View.OnClickListener {
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setBullets();")
                binding.bulletsButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.numbersButton.setOnClickListener(object : View.OnClickListener {
            var toggle = false
            override fun onClick(v: View) {
                wysiwygEditor.b("javascript:editor.setNumbers();")
                binding.numbersButton.setColorFilter(
                    ContextCompat.getColor(
                        binding.boldButton.context,
                        if (toggle) R.color.black else R.color.title_dark_blue
                    ), PorterDuff.Mode.SRC_IN
                )
                toggle = !toggle
            }
        })

        binding.heading1Button.setSafeOnClickListener {
            // The six heading buttons map directly to levels 1 through 6, with no toggle state.
            wysiwygEditor.setHeading(1)
        }

        binding.heading2Button.setSafeOnClickListener {
            wysiwygEditor.setHeading(2)
        }

        binding.heading3Button.setSafeOnClickListener {
            wysiwygEditor.setHeading(3)
        }

        binding.heading4Button.setSafeOnClickListener {
            wysiwygEditor.setHeading(4)
        }

        binding.heading5Button.setSafeOnClickListener {
            wysiwygEditor.setHeading(5)
        }

        binding.heading6Button.setSafeOnClickListener {
            wysiwygEditor.setHeading(6)
        }

        binding.textColorButton.setOnClickListener(object : View.OnClickListener {
            // Alternates text color: the first click sets red, the second black, and so on.
            var toggle = false
            override fun onClick(v: View) {
                if (toggle) {
                    wysiwygEditor.setTextColor(Color.BLACK)
                } else {
                    wysiwygEditor.setTextColor(Color.RED)
                }
                toggle = !toggle
            }
        })

        binding.bgColorButton.setOnClickListener(object : View.OnClickListener {
            // Alternates highlight: the first click sets yellow, the second transparent.
            var toggle = false
            override fun onClick(v: View) {
                if (toggle) {
                    wysiwygEditor.setTextBackgroundColor(Color.TRANSPARENT)
                } else {
                    wysiwygEditor.setTextBackgroundColor(Color.YELLOW)
                }
                toggle = !toggle
            }
        })

        binding.alignLeftButton.setSafeOnClickListener {
            wysiwygEditor.b("javascript:editor.setJustifyLeft();")
        }

        binding.alignCenterButton.setSafeOnClickListener {
            wysiwygEditor.b("javascript:editor.setJustifyCenter();")
        }

        binding.alignRightButton.setSafeOnClickListener {
            wysiwygEditor.b("javascript:editor.setJustifyRight();")
        }

        binding.insertImageButton.setSafeOnClickListener {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT
            imagePickerLauncher.launch(intent)
        }

        binding.saveButton.setSafeOnClickListener {
            // Checks the raw HTML, not the trimmed text, so content like "<br>" still saves even
            // when the blink check reports it as empty.
            if (!wysiwygEditor.html.isNullOrEmpty()) {
                // Arguments are the HTML itself, its plain-text rendering, and the template name
                // from args. The null case was excluded above, so the string template cannot yield
                // "null".
                talvoVanViewModel.postJobSelection(
                    "${wysiwygEditor.html}",
                    Html.fromHtml(wysiwygEditor.html, Html.FROM_HTML_MODE_LEGACY)
                        .toString(), args.templateName
                )
                // Runs only after posting, so the shared view model already holds the result when
                // the dialog closes.
                dismiss()
            }
        }
        binding.saveAsTemplateText.setSafeOnClickListener {
            // Unlike save, this path neither checks for empty content nor dismisses the dialog. It
            // forwards the current HTML with the template name and function id from args.
            navController.safeNavigate(
                WYSIWYGDialogDirections.actionToSaveTemplateDialog(
                    description = "${wysiwygEditor.html}",
                    jobFunction = args.templateName,
                    jobFunctionId = args.functionId
                )
            )
        }

    }
}
