/*
 * Lets a screen pick an image through a system chooser after a runtime permission check, copy the
 * chosen content into the app's private files directory and pass the resulting path to a callback.
 * bindImageSelect registers both a chooser launcher and a permission launcher on the owner. On
 * each click it either opens the chooser or shows toastView and requests the permission. The
 * permission result goes through onStoragePermissionResult, and the chooser result goes through
 * onPickResult, uriToFilePath and copyStream. The bind methods call registerForActivityResult, so
 * they must run before the owner reaches STARTED.
 */
package com.torrerix.component.util

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.PermissionUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar

object ImageSelectUtil {
    /**
     * Picks the permission string by SDK level, then either opens the chooser at once or hands
     * PermissionHelper the dialogStatement and a lambda that opens it.
     */
    fun getStorageImage(
        context: FragmentActivity,
        dialogStatement: String,
        imagePicker: ActivityResultLauncher<Intent>
    ) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            unnamed.StringCipher.encrypt("")
        } else {
            unnamed.StringCipher.encrypt("")
        }
        if (!PermissionUtils.isGranted(permission)) {
            unnamed.PermissionHelper.requestPermission(context, unnamed.StringCipher.encrypt(""), dialogStatement) {
                openImagePicker(imagePicker)
            }
        } else {
            openImagePicker(imagePicker)
        }
    }

    fun bindImageSelect(
        owner: LifecycleOwner,
        activity: Context,
        select: View,
        dialogStatement: String,
        toastView: View?,
        callback: (String) -> Unit
    ) {
        // 防止多次发起请求
        var requestPermissionTime = 0
        // Any owner that is not a Fragment is cast to AppCompatActivity, so owner must be one of
        // the two, and both branches route to onPickResult.
        val imagePicker= when (owner) {
            is Fragment -> owner.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onPickResult(toastView, callback, activity, it)
            }
            else -> (owner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onPickResult(toastView, callback, activity, it)
            }
        }
        val permissionRequest = when (owner) {
            is Fragment -> owner.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onStoragePermissionResult(toastView, imagePicker, activity, it)
            }
            else -> (owner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onStoragePermissionResult(toastView, imagePicker, activity, it)
            }
        }
        select.setOnClickListener {
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                unnamed.StringCipher.encrypt("")
            } else {
                unnamed.StringCipher.encrypt("")
            }
            if (!PermissionUtils.isGranted(permission)) {
                // 防止多次发起请求
                if (requestPermissionTime == 0) {
                    // The click listener captures requestPermissionTime, so it counts per bind
                    // call. After the first launch, each later click while the permission is still
                    // missing only shows a short Toast.
                    requestPermissionTime++
                    if (dialogStatement.isNotBlank()) {
                        (toastView as TextView).text = dialogStatement
                    }
                    // toastView stays visible during the request and is hidden in
                    // onStoragePermissionResult whatever the outcome.
                    toastView?.visibility = View.VISIBLE
                    permissionRequest.launch(permission)
                } else {
                    Toast.makeText(activity, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                openImagePicker(imagePicker)
            }
        }
    }

    fun bindPermissionClick(
        owner: LifecycleOwner,
        activity: Context,
        select: View,
        imagePicker: ActivityResultLauncher<Intent>,
        dialogStatement: String,
        toastView: TextView?
    ) {
        // 防止多次发起请求
        var requestPermissionTime = 0
        // The listener captures this var, so a blank statement is replaced once with fallback text
        // and that text is kept for later clicks.
        var statement = dialogStatement
        val permissionRequest = when (owner) {
            is Fragment -> owner.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onStatementPermissionResult(toastView, imagePicker, activity, it)
            }
            else -> (owner as AppCompatActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                onStatementPermissionResult(toastView, imagePicker, activity, it)
            }
        }
        select.setOnClickListener {
            if (statement.isBlank()) {
                statement = unnamed.StringCipher.encrypt("")
            }
            // Unlike bindImageSelect, this checks and requests one fixed permission string
            // regardless of SDK level.
            if (!PermissionUtils.isGranted(unnamed.StringCipher.encrypt(""))) {
                // 防止多次发起请求
                if (requestPermissionTime == 0) {
                    requestPermissionTime++
                    toastView?.text = statement
                    toastView?.visibility = View.VISIBLE
                    permissionRequest.launch(unnamed.StringCipher.encrypt(""))
                } else {
                    Toast.makeText(activity, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                }
            } else {
                openImagePicker(imagePicker)
            }
        }
    }

    /**
     * 选择图片结果回调
     */
    private fun onPickResult(
        toastView: View?,
        callback: (String) -> Unit,
        activity: Context,
        result: ActivityResult
    ) {
        // Any other result code, such as a cancelled chooser, leaves toastView and the callback
        // untouched. An OK result with no data URI calls back with an empty string.
        if (result.resultCode == RESULT_OK) {
            val filePath = result.data?.data
            toastView?.visibility = View.GONE
            filePath?.let {
                callback.invoke(uriToFilePath(filePath, activity))
            } ?: callback.invoke("")
        }
    }


    /**
     * 打开图片选择器
     */
    private fun openImagePicker(imagePicker: ActivityResultLauncher<Intent>) {
        // 启动系统的选择器
        val intent = Intent(unnamed.StringCipher.encrypt(""))
        // The result arrives in whichever callback was registered with imagePicker.
        intent.type = unnamed.StringCipher.encrypt("")
        imagePicker.launch(intent)
    }

    /**
     * 获取文件的存储路径
     */
    fun uriToFilePath(uri: Uri, context: Context): String {
        // The file name is the current time in milliseconds plus a fixed suffix, so a time of 1234
        // gives filesDir/1234 followed by the suffix.
        val filePath = context.filesDir.toString() + "/" + Calendar.getInstance().timeInMillis + unnamed.StringCipher.encrypt("")
        val file = File(filePath)
        // If the resolver returns no stream, a fallback string is returned in place of a path and
        // nothing is written.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return unnamed.StringCipher.encrypt("")
        val outputStream = FileOutputStream(file)
        copyStream(inputStream, outputStream)
        // 后去到本地路径，关闭流
        inputStream.close()
        outputStream.close()
        // The path is returned even if the copy stopped early, because copyStream catches its own
        // IOException.
        return filePath
    }

    private fun copyStream(input: InputStream, output: OutputStream) {
        val BUFFER_SIZE = 2048
        val `in` = BufferedInputStream(input)
        val out = BufferedOutputStream(output)
        val buffer = ByteArray(BUFFER_SIZE)
        try {
            var n: Int
            // read returns -1 at the end of the stream, and only the n bytes actually read are
            // written, so a final 500-byte chunk writes 500 bytes, not 2048.
            while (
                `in`.read(buffer, 0, BUFFER_SIZE).also { n = it } > 0
            ) {
                out.write(buffer, 0, n)
            }
            // Flushing before closing pushes the last buffered bytes to the file. Any IOException
            // during the copy is printed and not rethrown.
            out.flush()
            out.close()
            `in`.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 申请存储权限结果回调
     */
    private fun onStoragePermissionResult(
        toastView: View?,
        imagePicker: ActivityResultLauncher<Intent>,
        activity: Context,
        it: Boolean
    ) {
        // A denial only shows a Toast and leaves the caller's request counter as it is.
        toastView?.visibility = View.GONE
        if (it) {
            openImagePicker(imagePicker)
        } else {
            Toast.makeText(activity, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 申请权限通告结果回调
     */
    private fun onStatementPermissionResult(
        toastView: TextView?,
        imagePicker: ActivityResultLauncher<Intent>,
        activity: Context,
        it: Boolean
    ) {
        // Same flow as onStoragePermissionResult, typed to TextView for bindPermissionClick.
        toastView?.visibility = View.GONE
        if (it) {
            openImagePicker(imagePicker)
        } else {
            Toast.makeText(activity, unnamed.StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
        }
    }
}
