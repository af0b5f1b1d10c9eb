/*
 * Shows a bottom sheet that lists plain text options and passes the chosen string back to its
 * target fragment. The caller supplies a bundle whose OPTIONS key holds a string list, and
 * setupViews builds an OptionsAdapter from it. A tap closes the sheet and calls listener, which is
 * taken from the target fragment on attach when it implements BottomSheetItemSelected, and cleared
 * on detach.
 */
package com.evtatia.rewards.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.BottomSheetOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GenericOptionsBottomSheet : BottomSheetDialogFragment() {

 private lateinit var binding: BottomSheetOptionsBinding

 /**
  * Set only in onAttach. It stays null when there is no target fragment or it does not implement
  * BottomSheetItemSelected, and then a tap only closes the sheet.
  */
 private var listener: BottomSheetItemSelected? = null

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View {

  binding = DataBindingUtil.inflate(
   inflater, R.layout.bottom_sheet_options, container, false
  )
  return binding.root

 }

 override fun onDestroyView() {
  super.onDestroyView()
 }

 override fun onDetach() {
  super.onDetach()
  // Clearing the reference on detach stops the sheet from holding on to the target fragment after
  // it leaves.
  listener = null
 }

 override fun onCreate(savedInstanceState: Bundle?) {
  super.onCreate(savedInstanceState)
  setStyle(STYLE_NORMAL, R.style.DialogStyleRounded_Rewards)
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  setupViews()
 }

 private fun setupViews() {

  // With no arguments or no OPTIONS list, no adapter is set and the list stays empty.
  arguments?.let {
   val optionsList = it.getStringArrayList(OPTIONS)

   optionsList?.let { list ->
    binding.optionsList.adapter =
     OptionsAdapter(requireContext(), list, object : OptionsAdapter.onItemClick {
      override fun onItemclick(option: String) {
       // Closes before reporting, and allows state loss so the close is not refused after state
       // has been saved.
       dismissAllowingStateLoss()
       listener?.onOptionItemSelected(option)
      }
     })
   }

  }

 }

 interface BottomSheetItemSelected {
  fun onOptionItemSelected(option: String)
 }

 override fun onAttach(context: Context) {
  super.onAttach(context)

  if (targetFragment is BottomSheetItemSelected) {
   listener = targetFragment as BottomSheetItemSelected
  }

 }

 private class OptionsAdapter(
  val context: Context, val optionList: ArrayList<String>,
  val listener: onItemClick
 ) : RecyclerView.Adapter<OptionsAdapter.MyViewHolder>() {
  class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
   val title = view.findViewById<TextView>(R.id.item_name)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

   val view = LayoutInflater.from(parent.context)
    .inflate(R.layout.item_option, parent, false)
   return MyViewHolder(
    view
   )

  }

  override fun getItemCount() = optionList.size
  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

   holder.title.text = optionList[position]
   holder.title.setOnClickListener {
    // Reads the item at the position captured when the row was bound. Each bind sets a fresh
    // listener, so reused holders report their current row.
    listener.onItemclick(optionList[position])
   }

  }

  interface onItemClick {
   fun onItemclick(option: String)
  }

 }

 companion object {
  val OPTIONS = "options_list"
  val TAG = GenericOptionsBottomSheet::class.java.simpleName
  /**
   * The bundle should carry a string ArrayList under OPTIONS. For example,
   * putStringArrayList(OPTIONS, arrayListOf("Edit", "Delete")) gives two rows.
   */
  fun newInstance(bundle: Bundle): GenericOptionsBottomSheet {
   return GenericOptionsBottomSheet().apply {
    arguments = bundle
   }
  }
 }


}
