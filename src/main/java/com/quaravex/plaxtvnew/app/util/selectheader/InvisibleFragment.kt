/*
 * Launches either the system camera or the system content picker for any image, and hands the
 * resulting local file path to the callback stored by pickImage. For the camera, the photo is
 * written into a new JPEG in the cache directory, shared through this app's FileProvider. Both
 * launchers are registered when the fragment is constructed, so pickImage only launches them, and
 * it needs the fragment attached because it calls requireContext. callback, isCrop and cameraFile
 * keep the values of the latest pickImage call and are read when the result comes back through
 * deliver, which may first swap the path for a centre-square crop.
 */
package com.quaravex.plaxtvnew.app.util.selectheader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.pickimage.ImagePicker
import java.io.File
import java.io.FileOutputStream

/**
 * 无界面的 Fragment：拍照（CAMERA_REQUEST_CODE）或从相册选图（MEDIA_REQUEST_CODE），
 * 需要裁剪时裁成居中的正方形，最后把图片本地路径交给回调。
 */
class InvisibleFragment : Fragment() {

    private var callback: ((String) -> Unit)? = null
    private var isCrop: Boolean = false
    private var cameraFile: File? = null

    /**
     * A cancelled or failed capture delivers nothing; cameraFile is copied to a local value so the
     * null check holds for the smart cast.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val file = cameraFile
        if (success && file != null) deliver(file.absolutePath)
    }

    private val pickMedia = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        // A URI that can't be resolved to a file path ends the pick without calling the callback.
        UriPathResolver.instance.getRealPath(requireContext(), uri)?.let { deliver(it) }
    }

    fun pickImage(callback: (String) -> Unit, requestCode: Int, isCrop: Boolean) {
        this.callback = callback
        this.isCrop = isCrop
        // Any request code other than CAMERA_REQUEST_CODE opens the image picker.
        if (requestCode == ImagePicker.CAMERA_REQUEST_CODE) {
            // The timestamp in the name gives each capture its own file.
            val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            cameraFile = file
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
            takePicture.launch(uri)
        } else {
            pickMedia.launch("image/*")
        }
    }

    private fun deliver(path: String) {
        callback?.invoke(if (isCrop) cropSquare(path) else path)
    }

    /** 裁成居中的正方形，另存到缓存目录；无法解码时原样返回 */
    private fun cropSquare(path: String): String {
        val bitmap = BitmapFactory.decodeFile(path) ?: return path
        val size = minOf(bitmap.width, bitmap.height)
        // The offsets centre the square: a 400×300 bitmap gives size 300 and a crop starting at
        // x=50, y=0.
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - size) / 2, (bitmap.height - size) / 2, size, size)
        val file = File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
