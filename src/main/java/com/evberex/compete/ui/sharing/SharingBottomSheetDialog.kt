/*
 * Shows a bottom sheet of share targets for one Trending item and reports the chosen
 * SharingOption, together with that item, to the ShareClickListener. Each button dismisses the
 * sheet first and then calls the listener. The Instagram, WhatsApp and TikTok buttons follow the
 * constructor flags, and the TikTok button also needs the companion constant.
 */
package com.evberex.compete.ui.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.evberex.compete.R
import com.evberex.compete.interfaces.ShareClickListener
import com.evberex.compete.model.SharingOption
import com.evberex.compete.model.data.Trending
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SharingBottomSheetDialog(
    private var sharingListener: ShareClickListener?,
    private var selectedItem: Trending?,
    private var displayInstagram: Boolean,
    private var displayWhatsApp: Boolean,
    private var displayTikTok: Boolean
): BottomSheetDialogFragment() {

    /**
     * The no-argument form leaves the listener and item null and every flag false, so a sheet
     * built this way dismisses itself in onCreateView.
     */
    constructor(): this(null, null, false, false, false)

    companion object {
        // Gates the TikTok button: while this is false the button stays GONE whatever
        // displayTikTok says.
        const val isTikTokAllowed: Boolean = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.bottom_sheet_layout, container, false)
        // Without a selected item there is nothing to share, so the sheet is dismissed
        selectedItem?.apply item@{

            // Copy link and more options have no display flag, so their visibility is whatever the
            // layout declares.
            view.findViewById<Button>(R.id.copyLink).setOnClickListener {
                dismiss()
                sharingListener?.onShareOptionSelected(SharingOption.COPY_LINK, this@item)
            }

            view.findViewById<Button>(R.id.instagramShare).apply {
                setOnClickListener {
                    dismiss()
                    sharingListener?.onShareOptionSelected(SharingOption.INSTAGRAM, this@item)
                }
                visibility = if (displayInstagram) View.VISIBLE else View.GONE
            }

            view.findViewById<Button>(R.id.whatsappShare).apply {
                setOnClickListener {
                    dismiss()
                    sharingListener?.onShareOptionSelected(SharingOption.WHATS_APP, this@item)
                }
                visibility = if (displayWhatsApp) View.VISIBLE else View.GONE
            }

            view.findViewById<Button>(R.id.tikTokShare).apply {
                setOnClickListener {
                    dismiss()
                    sharingListener?.onShareOptionSelected(SharingOption.TIK_TOK, this@item)
                }
                visibility = if (isTikTokAllowed && displayTikTok) View.VISIBLE else View.GONE
            }

            view.findViewById<Button>(R.id.moreSharingOptions).setOnClickListener {
                dismiss()
                sharingListener?.onShareOptionSelected(SharingOption.MORE_OPTIONS, this@item)
            }

        } ?: dismiss()
        // The inflated view is returned even when dismiss was called for a null item.
        return view
    }
}
