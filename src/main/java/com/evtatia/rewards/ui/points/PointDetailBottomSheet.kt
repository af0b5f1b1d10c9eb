/*
 * Shows one points entry in a bottom sheet: either a scanned product's earned points or a
 * redemption, passed in as parcelable arguments through newInstance. onCreateView inflates the
 * data-binding layout and then calls setUI, which reads the arguments back and fills the shared
 * views. It also colours the point badge by status through StatusUtil. The redemption branch
 * relabels three fields, so one layout serves both kinds of entry. If both arguments are given,
 * the redemption values are written last and replace the scan values.
 */
package com.evtatia.rewards.ui.points

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evtatia.rewards.R
import com.evtatia.rewards.constants.LoyaltyConstants
import com.evtatia.rewards.databinding.DialogfragmentPointdetailBinding
import com.evtatia.rewards.models.points.Points
import com.evtatia.rewards.models.points.ScanHistory
import com.evtatia.rewards.utils.DateTimeUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointDetailBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Both are set only from the arguments in setUI; either may stay null, and then its branch is
     * skipped.
     */
    private var scanHistory: ScanHistory? = null
    private var redeemPoint: Points? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialogfragment_pointdetail,
            container,
            false
        )
        setUI()
        return binding.root
    }

    /**
     * Assigned in onCreateView before setUI runs, since setUI writes through it and a lateinit
     * read before assignment throws.
     */
    private lateinit var binding: DialogfragmentPointdetailBinding

    companion object {
        private const val SCAN_HISTORY_POINT = "scan_history_point"
        private const val REDEEM_POINT = "redeemed_point"
        const val TAG = "RedeemBottomSheet"

        /**
         * Either argument may be null; callers choose the kind of entry by passing the other one
         * as null.
         */
        fun newInstance(
            scanHistoryPoint: ScanHistory?,
            redeemPoint: Points?
        ): PointDetailBottomSheet {
            return PointDetailBottomSheet().apply {
                arguments = bundleOf(
                    SCAN_HISTORY_POINT to scanHistoryPoint,
                    REDEEM_POINT to redeemPoint
                )
            }
        }
    }

    private fun setUI() {

        scanHistory = arguments?.getParcelable(SCAN_HISTORY_POINT)
        redeemPoint = arguments?.getParcelable(REDEEM_POINT)

        scanHistory?.let { scanHistoryPoint ->
            binding.tvPoint.text = scanHistoryPoint.reward_points.toString()
            binding.tvProductName.text = scanHistoryPoint.product_name ?: "-"
            binding.tvScannedOn.text = DateTimeUtil.getDefaultTimeFormat(scanHistoryPoint.scanned_on ?: "")
            // A serial number of zero or below leaves the view's layout text unchanged.
            if(scanHistoryPoint.serial_number > 0) {
                binding.tvSerialNum.text = scanHistoryPoint.serial_number.toString()
            }
            // A status code missing from the map shows "-", which StatusUtil matches to no case
            // and so colours grey.
            val statusKey = LoyaltyConstants().pointStatusMap[scanHistoryPoint.points_status] ?: "-"
            binding.tvStatus.text = statusKey
            binding.tvPoint.background = StatusUtil.getStatusGradient(statusKey, GradientDrawable.OVAL)
        }

        redeemPoint?.let { redeemPointData ->
            binding.tvPoint.text = redeemPointData.redemption_points.toString()
            binding.tvProductName.text = redeemPointData.redemption_name
            binding.tvScannedOn.text = DateTimeUtil.getDefaultTimeFormat(redeemPointData.transaction_date ?: "")
            binding.tvStatus.text = redeemPointData.status
            binding.tvSerialNum.text = redeemPointData.order_id
            binding.labelSerialNum.text = getString(R.string.transaction_id)
            binding.labelProductName.text = getString(R.string.payment_method)
            binding.labelScannedOn.text = getString(R.string.redeemed_on)
            // A null status becomes "other", which matches no StatusUtil case and so gets the grey
            // gradient.
            binding.tvPoint.background = StatusUtil.getStatusGradient(redeemPointData.status ?: "other", GradientDrawable.OVAL)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireDialog throws if the fragment has no dialog; the cast relies on the dialog being
        // a BottomSheetDialog.
        val bottomSheetDialog = requireDialog() as BottomSheetDialog

        bottomSheetDialog.setDismissWithAnimation(true)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
