/*
 * Lets the signed-in user edit their profile (name, username, contact email, bio, social handles
 * and avatar) and hands the changes to AppData.editUser. onCreate fills the form from a serialized
 * user passed in the intent, then attaches a debounced watcher to each field that feeds
 * checkInput. checkInput records edited values in updatedInfo and their validity in dataIsValid,
 * and onClick reads both maps when Done is pressed to build a multipart request. The avatar goes
 * through a chooser dialog, a runtime permission check, the camera or gallery, and
 * onActivityResult, which leaves a JPEG in newUserIconFile for onClick to attach.
 */
package com.evberex.compete.ui.profile

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.evberex.compete.R
import com.evberex.compete.analytics.EventLogger
import com.evberex.compete.analytics.EventScreenName
import com.evberex.compete.model.AppData
import com.evberex.compete.model.Constants
import com.evberex.compete.model.ProfileField
import com.evberex.compete.model.RoundedImageView
import com.evberex.compete.model.access.convertBitmaptoFile
import com.evberex.compete.model.access.getBitmap
import com.evberex.compete.model.access.pickImageFromGallery
import com.evberex.compete.model.access.takePicture
import com.evberex.compete.model.profile.LoggedInUser
import com.evberex.compete.model.profile.loadUserImage
import com.evberex.compete.security.proveEmailValidation
import com.evberex.compete.util.ImageUtil

import java.io.File
import java.util.EnumMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileEditUserActivity : AppCompatActivity() {

    /**
     * Profile being edited, as received in the intent; its values prefill the form, and its own
     * username is accepted even when the uniqueness check reports it as taken.
     */
    private lateinit var user: LoggedInUser
    /**
     * Camera output URI returned by takePicture; the camera branch of onActivityResult reads the
     * photo from here, not from the returned intent data.
     */
    private var newUserIconPath: Uri? = null
    /**
     * JPEG written by onActivityResult for either image source; when non-null, onClick attaches it
     * as the avatar_pic part.
     */
    private var newUserIconFile: File? = null

    /**
     * Values of fields the user has changed, keyed by field; only these are sent on Done. A full
     * name is kept as FIRSTNAME and LASTNAME, not as FULLNAME.
     */
    private val updatedInfo: EnumMap<ProfileField, String> = EnumMap(ProfileField::class.java)
    /**
     * Validity per changed field. Fields never edited have no entry and so never block saving; any
     * false entry makes Done close without sending.
     */
    val dataIsValid: EnumMap<ProfileField, Boolean> = EnumMap(ProfileField::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit_user)

        EventLogger.logScreenView(EventScreenName.PROFILE_PERSONAL_EDIT)

        EventLogger.logEvent(EventScreenName.PROFILE_PERSONAL_EDIT)

        // user passed in by the caller
        user = intent.getSerializableExtra("PROFILE_EDIT") as LoggedInUser
        // The fields are filled before the watchers are attached; in the other order each setText
        // would fire onTextChanged, and every prefilled value would be recorded as edited and
        // sent.
        prepareFields()
        setWatchers()

        // Tapping either the upload label or the avatar opens the same source chooser.
        val clickListenerPhoto = View.OnClickListener { selectImage(this) }

        findViewById<TextView>(R.id.tv_upload_photo).setOnClickListener(clickListenerPhoto)
        findViewById<RoundedImageView>(R.id.riv_user_image).setOnClickListener(clickListenerPhoto)
    }

    /**
     * Item indexes match the options array: 0 takes a photo, 1 picks from the gallery, and
     * anything else closes the dialog. Both actions pass through a permission check first.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Cancel"
        )
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Choose your profile picture")
        builder.setItems(options) { dialog, item ->
            if (item == 0) {
                checkCameraPermission()
            } else if (item == 1) {
                checkGalleryPermission()
            } else {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Opens the gallery at once when read access is already held; otherwise asks for it, and
     * onRequestPermissionsResult resumes the pick by matching the request code.
     */
    private fun checkGalleryPermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_DENIED
        ) {
            val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            // request code for gallery access
            requestPermissions(permissions, Constants.GALLERY_PERMISSION_CODE)
        } else {
            pickImageFromGallery(this)
        }
    }

    /**
     * Same flow for the camera. The URI from takePicture is kept so the captured photo can be
     * found when the result returns.
     */
    private fun checkCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            // request code for camera access
            requestPermissions(permissions, Constants.TAKE_PICTURE_PERMISSION_CODE)
        } else {
            newUserIconPath = takePicture(this)
        }
    }

    /**
     * Copies the user's stored values into the form and loads the current avatar with a fallback
     * drawable. The counter shows the bio limit minus the bio length, and a null bio counts as
     * zero characters.
     */
    private fun prepareFields() {
        val pthIcon = user.avatar_pic
        val ivUserImage = findViewById<RoundedImageView>(R.id.riv_user_image)
        loadUserImage(pthIcon, R.drawable.ic_no_user_iconx3, ivUserImage, false)
        findViewById<EditText>(R.id.et_full_name).setText(user.name)
        findViewById<EditText>(R.id.et_username).setText(user.username)
        findViewById<EditText>(R.id.et_mail).setText(user.contact_email)
        findViewById<EditText>(R.id.et_bio).setText(user.short_bio)
        findViewById<TextView>(R.id.tv_letter_count).text = (Constants.maxLettersBio - (user.short_bio?.length ?: 0)).toString()
        findViewById<EditText>(R.id.et_instagram).setText(user.instagram_handle)
        findViewById<EditText>(R.id.et_tik_tok).setText(user.tiktok_handle)
    }

    private fun setWatchers() {
        findViewById<EditText>(R.id.et_full_name)
            .addTextChangedListener(createWatcher(ProfileField.FULLNAME))
        findViewById<EditText>(R.id.et_username)
            .addTextChangedListener(createWatcher(ProfileField.USERNAME))
        findViewById<EditText>(R.id.et_mail)
            .addTextChangedListener(createWatcher(ProfileField.EMAIL))
        findViewById<EditText>(R.id.et_bio)
            .addTextChangedListener(createWatcher(ProfileField.BIO))
        findViewById<EditText>(R.id.et_instagram)
            .addTextChangedListener(createWatcher(ProfileField.INSTAGRAM))
        findViewById<EditText>(R.id.et_tik_tok)
            .addTextChangedListener(createWatcher(ProfileField.TIKTOK))
    }

    /**
     * Builds one watcher per field. searchFor holds the last trimmed text this watcher saw and
     * starts empty, so edits that only change leading or trailing spaces are ignored.
     */
    private fun createWatcher(field: ProfileField): TextWatcher {
        return object : TextWatcher {
            private var searchFor = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // update the remaining character count of the bio
                if (field.type == ProfileField.BIO.type) {
                    // The bio counter is refreshed on every change, before the trim and debounce
                    // checks, so it follows the raw length including spaces.
                    findViewById<TextView>(R.id.tv_letter_count).text = (Constants.maxLettersBio - (s?.length ?: 0)).toString()
                }
                val searchText = s.toString().trim()
                if (searchText == searchFor)
                    return
                searchFor = searchText

                // Debounce: each change starts a coroutine that waits 500 ms and then checks the
                // field only if no newer text has arrived, so a burst of typing leads to one
                // check. The coroutine runs checkInput on the main thread, and it is not cancelled
                // when the activity finishes.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(Constants.debouncePeriod)  //debounce timeOut
                    // Each coroutine captured its own searchText. If the user typed again during
                    // the delay, searchFor has moved on and this stale check is dropped: typing
                    // "ab" then "abc" quickly leaves only the "abc" check.
                    if (searchText != searchFor)
                        return@launch
                    checkInput(field, searchText)
                }
            }
        }
    }

    /**
     * checks the value for the specific ProfileField
     */
    fun checkInput(field: ProfileField, text: String) {
        // The raw value is stored first; the FULLNAME branch below replaces it with the split
        // parts.
        updatedInfo[field] = text
        when (field) {
            ProfileField.FULLNAME -> {
                // Splits on single spaces, and the last word always becomes the last name: "Jo"
                // gives first "Jo" and an empty last, "Jo Smith" gives "Jo" and "Smith", and "Jo
                // Anne Smith" gives first "Jo Anne" and last "Smith".
                val names: List<String> = text.split(" ")
                when (names.size) {
                    0 -> {
                        updatedInfo[ProfileField.FIRSTNAME] = ""
                        updatedInfo[ProfileField.LASTNAME] = ""
                    }
                    1 -> {
                        updatedInfo[ProfileField.FIRSTNAME] = text
                        updatedInfo[ProfileField.LASTNAME] = ""
                    }
                    2 -> {
                        updatedInfo[ProfileField.FIRSTNAME] = names[0]
                        updatedInfo[ProfileField.LASTNAME] = names[1]
                    }
                    else -> {
                        updatedInfo[ProfileField.FIRSTNAME] =
                            names.subList(0, names.size - 1).joinToString(" ")
                        updatedInfo[ProfileField.LASTNAME] = names[names.size - 1]
                    }
                }
                dataIsValid[ProfileField.FIRSTNAME] = true
                dataIsValid[ProfileField.LASTNAME] = true
                // FULLNAME itself is dropped from both maps, so it is never sent as its own key
                // and cannot block Done.
                updatedInfo.remove(ProfileField.FULLNAME)
                dataIsValid.remove(ProfileField.FULLNAME)
            }
            ProfileField.EMAIL -> {
                // An empty email counts as valid, so the user can clear the contact address.
                dataIsValid[field] = (text.proveEmailValidation() || text.isEmpty())
            }
            ProfileField.USERNAME -> {
                // Uniqueness is checked on the lowercased name, and the answer arrives later
                // through the callback.
                val usernameToTest = text.toLowerCase(Locale.ROOT)
                AppData.checkUniqueness(usernameToTest) { isUnique: Boolean?, message: String? ->
                    if (isDestroyed) return@checkUniqueness
                    // A null answer leaves the field's validity and warning as they were.
                    if (isUnique == null) {
                        return@checkUniqueness
                    }
                    if (isUnique) {
                        findViewById<TextView>(R.id.tvWarningUsername).visibility = View.INVISIBLE
                        findViewById<EditText>(R.id.et_username)
                            .setTextColor(getColor(R.color.white))
                        dataIsValid[field] = true
                    } else {
                        // A taken name that matches the user's own current username, ignoring
                        // case, is still accepted, so typing it back in does not mark the field
                        // invalid.
                        if (user.username.equals(text, true)) {
                            dataIsValid[field] = true
                        } else {
                            findViewById<TextView>(R.id.tvWarningUsername).visibility = View.VISIBLE
                            if (message != null) {
                                findViewById<TextView>(R.id.tvWarningUsername)
                                    .setText(message)
                            }
                            findViewById<EditText>(R.id.et_username)
                                .setTextColor(getColor(R.color.colorRedEnded))
                            dataIsValid[field] = false
                        }
                    }
                }
                // An empty username is marked invalid at once, without waiting for the uniqueness
                // answer.
                if (text.isEmpty())
                    dataIsValid[field] = false

            }
            else -> {
                // Bio and social handles have no rule and count as valid once edited.
                dataIsValid[field] = true
            }
        }
        Log.v("CompeteLog", dataIsValid.toString())
        Log.v("CompeteLog", updatedInfo.toString())
    }

    /**
     * activity button listener. If the user presses Done, the method adds the data for all edited
     * fields and submits them via AppData.editUser
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.btnCancel -> {
                finish()
            }
            R.id.btnDone -> {
                // Any field still marked invalid closes the screen without building or sending a
                // request.
                if (dataIsValid.containsValue(false)) {
                    // entsteht auf falsche Eingabe
                    Log.v("CompeteLog", dataIsValid.toString())
                    finish()
                } else {
                    val body: HashMap<String, RequestBody> = HashMap()
                    // Each edited field becomes a part keyed by its type string, with the text as
                    // an application/json body.
                    for ((k, v) in updatedInfo) {
                        val key = k.type
                        val value = v
                        val requestValue = value.toRequestBody("application/json".toMediaType())
                        body[key] = requestValue
                    }
                    var imageUpdate: MultipartBody.Part? = null
                    if (newUserIconFile != null) {
                        val requestBody =
                            newUserIconFile!!.asRequestBody("image/jpg".toMediaType())
                        // The avatar goes in a separate part named avatar_pic, carrying the file's
                        // name and an image/jpg body.
                        imageUpdate = MultipartBody.Part.createFormData(
                            "avatar_pic",
                            newUserIconFile?.name, requestBody
                        )
                    }
                    // When no field was edited and there is no new image, the screen simply closes
                    // without calling AppData.
                    if (body.size > 0 || imageUpdate != null) {
                        findViewById<ProgressBar>(R.id.edit_profile_progress_bar)
                            .visibility = View.VISIBLE
                        // User data is reloaded only after the edit completes, and the progress
                        // bar is hidden and the screen closed inside that reload callback, so the
                        // reload finishes before the screen closes.
                        AppData.editUser(body, imageUpdate) {
                            AppData.reloadUserData {
                                findViewById<ProgressBar>(R.id.edit_profile_progress_bar)
                                    .visibility = View.GONE
                                Log.v("CompeteLog", dataIsValid.toString())
                                finish()
                            }
                        }
                    } else {
                        Log.v("CompeteLog", dataIsValid.toString())
                        finish()
                    }
                }

            }
        }
    }

    //**************************** Upload event listener ***************************************/
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code tells which action asked. Granting resumes that same action, and a
        // denial or an empty result shows a short toast.
        if (requestCode == Constants.GALLERY_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImageFromGallery(this)
            } else {
                Toast.makeText(this, this.applicationContext.getText(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == Constants.TAKE_PICTURE_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // As in checkCameraPermission, keeps the URI that onActivityResult later reads.
                newUserIconPath = takePicture(this)
            } else {
                Toast.makeText(this, this.applicationContext.getText(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000: image picked from the gallery, 1002: picture taken with the camera
        if (resultCode == RESULT_OK
            && requestCode == Constants.IMAGE_PICK_CODE
            && data != null && data.data != null
        ) {

            // set image to display
            val imageUri = data.data.toString()
            // The picked image is shown straight from its URI, then decoded and written as
            // avatar_pic.jpg in the app's external pictures directory for upload.
            loadUserImage(
                imageUri,
                R.drawable.ic_no_user_iconx3,
                findViewById(R.id.riv_user_image),
                false
            )
            // store file for upload
            val bitmap = getBitmap(this, data.data!!)
            // Both branches write the same file name, so the latest pick or photo replaces any
            // earlier one before Done.
            newUserIconFile =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_pic.jpg")
            convertBitmaptoFile(newUserIconFile!!, bitmap!!)

        } else if (resultCode == RESULT_OK && newUserIconPath != null && requestCode == Constants.TAKE_PICTURE_CODE) {
            // store file for upload
            val bitmap = ImageUtil.handleSamplingAndRotationBitmap(this, newUserIconPath!!)
            newUserIconFile =
                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_pic.jpg")
            convertBitmaptoFile(newUserIconFile!!, bitmap!!)

            // set image to display
            newUserIconFile?.let {
                // Unlike the gallery branch, the photo is shown only after it has been resampled,
                // rotated and saved, so the preview comes from the written file.
                loadUserImage(
                    it,
                    findViewById(R.id.riv_user_image),
                    false
                )
            }
        }
    }
}
