/*
 * Draws a row of overlapping step images inside binding.llSteps and marks each step as completed,
 * current or not yet reached. setSteps builds one item per ArtiRBADengPao and loads its remote
 * image, while setStepsTitle builds one item per string and applies the state backgrounds instead.
 * Both rebuild stepCount and stepImages, which index views by step position. setCurrentStep
 * repaints the backgrounds against that count.
 */
package com.quaravex.plaxtvnew.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.quaravex.plaxtvnew.AppResources
import com.quaravex.plaxtvnew.data.model.bean.ArtiRBADengPao
import com.quaravex.plaxtvnew.databinding.ViewProjectProgressBarBinding
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder

class ProjectProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProjectProgressBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    // 可用的步骤数量
    private var stepCount = 0

    // 当前完成的步骤数（从0开始）
    private var currentStep = 0

    /**
     * Holds the ImageView of step i at index i; rebuilt together with llSteps's children on every
     * setSteps or setStepsTitle call.
     */
    private val stepImages = mutableListOf<ImageView>()

    /**
     * Filled only by setSteps; setStepsTitle leaves it untouched.
     */
    private val steps = mutableListOf<ArtiRBADengPao>()

    init {
        orientation = VERTICAL
    }

    // 直接使用 resources.getIdentifier 获取资源ID
    private fun getDrawableId(resourceName: String): Int {
        // getIdentifier returns 0 when no drawable of that name exists in the app package.
        return context.resources.getIdentifier(resourceName, "drawable", context.packageName)
    }

    // 按当前步骤设置每个步骤的背景
    private fun updateStepBackgrounds() {
        // Names use 1-based numbers: with 4 steps and currentStep 1, the backgrounds are
        // bg_step_completed_1, bg_step_current_2, bg_step_uncompleted_3 and bg_step_uncompleted_4.
        for (i in 0 until stepCount) {
            val step = i + 1
            val imageView = stepImages[i]

            when {
                // 已完成的步骤
                i < currentStep -> {
                    val bgResId = getDrawableId("bg_step_completed_$step")
                    imageView.setBackgroundResource(bgResId)
                }

                // 当前步骤
                i == currentStep -> {
                    val bgResId = getDrawableId("bg_step_current_$step")
                    imageView.setBackgroundResource(bgResId)
                }

                // 未完成的步骤
                else -> {
                    val bgResId = getDrawableId("bg_step_uncompleted_$step")
                    imageView.setBackgroundResource(bgResId)
                }
            }
        }
    }

    private fun loadStepImages() {
        for (i in 0 until stepCount) {
            val imageView = stepImages[i]

            // Relies on steps and stepImages both having stepCount entries, which setSteps ensures
            // just before calling this; each image is loaded center-cropped, with the
            // stepPlaceholder color resource passed as its placeholder.
            val imageUrl = ImageUrlBuilder.INSTANCE.originalImageUrl(steps[i].appMemoImage)
            ImageLoader.INSTANCE.loadCenterCrop(
                context,
                imageView,
                imageUrl,
                AppResources.ColorRes.stepPlaceholder
            )

        }
    }

    // 表示当前正在进行的步骤，
    fun setCurrentStep(step: Int) {
        // Out-of-range values are ignored, leaving the previous step and backgrounds unchanged;
        // until steps are set, stepCount is 0 and every call is ignored.
        if (step < 0 || step >= stepCount) return
        currentStep = step
        updateStepBackgrounds()
    }

    fun setSteps(steps: List<ArtiRBADengPao>) {

        // An empty list is ignored and keeps the previous steps on screen.
        if (steps.isEmpty()) return

        stepCount = steps.size
        this.steps.clear()
        this.steps.addAll(steps)

        binding.llSteps.removeAllViews()
        stepImages.clear()

        for (i in steps.indices) {
            val stepItemView = LayoutInflater.from(context)
                .inflate(AppResources.Layout.itemProjectStep, binding.llSteps, false)

            val imageView = stepItemView.findViewById<ImageView>(AppResources.Id.ivStep)

            val layoutParams = imageView.layoutParams
            if (i == 0) {
                // The first item gets its own width, and every later item uses stepWidth.
                layoutParams.width = resources.getDimensionPixelSize(AppResources.Dimen.stepFirstWidth)
            } else {
                layoutParams.width = resources.getDimensionPixelSize(AppResources.Dimen.stepWidth)
            }
            imageView.layoutParams = layoutParams

            // 从第二个图片开始，向左偏移
            if (i > 0) {
                // Each later item is pulled left by stepOverlap pixels so that it overlaps its
                // neighbour.
                val itemLayoutParams = stepItemView.layoutParams as LayoutParams
                itemLayoutParams.leftMargin = -resources.getDimensionPixelSize(AppResources.Dimen.stepOverlap)
                stepItemView.layoutParams = itemLayoutParams
            }

            binding.llSteps.addView(stepItemView)
            stepImages.add(imageView)
        }

        // Only images are loaded here; backgrounds appear once setCurrentStep is called.
        loadStepImages()
    }

    fun setStepsTitle(steps: List<String>) {

        if (steps.isEmpty()) return

        // Only the list size is used: the strings are not displayed and the steps list is not
        // updated.
        stepCount = steps.size
        binding.llSteps.removeAllViews()
        stepImages.clear()

        for (i in steps.indices) {
            val stepItemView = LayoutInflater.from(context)
                .inflate(AppResources.Layout.itemProjectStep, binding.llSteps, false)

            val imageView = stepItemView.findViewById<ImageView>(AppResources.Id.ivStep)

            val layoutParams = imageView.layoutParams
            if (i == 0) {
                layoutParams.width = resources.getDimensionPixelSize(AppResources.Dimen.stepFirstWidth)
            } else {
                layoutParams.width = resources.getDimensionPixelSize(AppResources.Dimen.stepWidth)
            }
            imageView.layoutParams = layoutParams

            // 从第二个图片开始，向左偏移
            if (i > 0) {
                val itemLayoutParams = stepItemView.layoutParams as LayoutParams
                itemLayoutParams.leftMargin = -resources.getDimensionPixelSize(AppResources.Dimen.stepOverlap)
                stepItemView.layoutParams = itemLayoutParams
            }

            binding.llSteps.addView(stepItemView)
            stepImages.add(imageView)
        }

        // Paints with the existing currentStep, which is not reset when the steps change.
        updateStepBackgrounds()
    }
}
