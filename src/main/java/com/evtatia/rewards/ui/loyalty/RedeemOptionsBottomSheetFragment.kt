/*
 * Shows a bottom sheet of redeem choices and opens AccountDetailsActivity for the one tapped.
 * onCreateView inflates the data-bound layout, stores the host activity and wires each of the
 * three rows to one REDEEM_OPTIONS_ENUM constant. invokeRedeemOptions then starts the activity
 * with that constant's name under AccountDetailsActivity.REDEEM_TYPE. onCreateDialog clears the
 * sheet container's background each time the dialog is shown.
 */
package com.evtatia.rewards.ui.loyalty

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.FragmentRedeemoptionsBottomsheetBinding
import com.evtatia.rewards.ui.account.AccountDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RedeemOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Constant names are the strings sent as the redeem type, so BANK arrives as "BANK" and
     * renaming a constant changes the value received.
     */
    enum class REDEEM_OPTIONS_ENUM {
        BANK, UPI, PAYTM,
    }

    private lateinit var mActivity: AppCompatActivity
    private lateinit var binding: FragmentRedeemoptionsBottomsheetBinding

    companion object {
        const val FRAGMENT_TAG = "bottom_sheet_fragment_tag"
    }

    private fun invokeRedeemOptions(redeemOption: REDEEM_OPTIONS_ENUM) {
        val redeemIntent = Intent(mActivity, AccountDetailsActivity::class.java)
        redeemIntent.putExtra(
            AccountDetailsActivity.REDEEM_TYPE,
            redeemOption.toString()
        )
        startActivity(redeemIntent)
    }

    private fun setUI() {
        binding.layoutBank.setOnClickListener {
            invokeRedeemOptions(REDEEM_OPTIONS_ENUM.BANK)
        }
        binding.layoutUpi.setOnClickListener {
            invokeRedeemOptions(REDEEM_OPTIONS_ENUM.UPI)
        }
        binding.layoutWhiteGoods.setOnClickListener {
            invokeRedeemOptions(REDEEM_OPTIONS_ENUM.PAYTM)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The lookup uses the material library's design_bottom_sheet id, and the !! throws if that
        // view is not found.
        dialog.setOnShowListener {
            val bottomSheetInternal =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal!!.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_redeemoptions_bottomsheet, container, false
        )
        // The cast throws if the host is not an AppCompatActivity; it must come before setUI
        // because the click handlers use mActivity as the Intent context.
        mActivity = activity as AppCompatActivity
        setUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
