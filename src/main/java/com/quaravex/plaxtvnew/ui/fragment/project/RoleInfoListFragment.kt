/*
 * Shows a project's roles in a vertical list. initView installs an empty RoleAdapter, and
 * showRoles later replaces its contents, so showRoles does nothing before initView has run. The
 * adapter remembers each role's expanded profile by roleId, and each holder reports toggles back
 * through a callback so the state survives rebinding. The action button shows signed or apply text
 * and is disabled when isSign() returns 1.
 */
package com.quaravex.plaxtvnew.ui.fragment.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTrigger.clickWithTrigger
import com.quaravex.plaxtvnew.R
import com.quaravex.plaxtvnew.app.base.BaseFragment1
import com.quaravex.plaxtvnew.app.weight.expandlayout.ExpandLayout
import com.quaravex.plaxtvnew.data.model.bean.WxProjectRoleResult
import com.quaravex.plaxtvnew.databinding.FragmentRoleInfoListBinding
import com.quaravex.plaxtvnew.databinding.ItemRoleBinding
import com.quaravex.plaxtvnew.viewmodel.ProjectDetailViewModel
import app.image2.ImageLoader
import app.util2.ImageUrlBuilder
import app.util.ViewUtils.getAppString

class RoleInfoListFragment : BaseFragment1<ProjectDetailViewModel, FragmentRoleInfoListBinding>() {

    /**
     * Null until setupRoleList runs.
     */
    private var adapter: RoleAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setupRoleList()
    }

    override fun onLazyInit(isFirst: Boolean) {

    }

    fun setupRoleList() {
        adapter = RoleAdapter(
            roles = mutableListOf(),
            onApply = { roleId -> }
        )

        binding.rvRoles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The label is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@RoleInfoListFragment.adapter
        }
    }

    fun showRoles(roles: List<WxProjectRoleResult>) {
        adapter?.replaceRoles(roles)
    }

    class RoleAdapter(
        private val roles: MutableList<WxProjectRoleResult>,
        private val onApply: (String) -> Unit
    ) : RecyclerView.Adapter<RoleAdapter.RoleViewHolder>() {

        /**
         * Keyed by roleId rather than position, so state follows a role when replaceRoles reorders
         * the list; a missing key means collapsed, and replaceRoles never clears it.
         */
        private val expandStates = mutableMapOf<Int, Boolean>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
            val binding = ItemRoleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RoleViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RoleViewHolder, position: Int) {
            val role = roles[position]
            // A row whose view was last expanded for another role still starts from this role's
            // stored value.
            val isExpanded = expandStates[role.roleId] ?: false

            holder.bindRole(role, isExpanded) { expanded ->
                expandStates[role.roleId] = expanded
            }

            holder.binding.btnAction.clickWithTrigger {
                role.isSign()
            }
        }

        override fun getItemCount() = roles.size

        /**
         * The new items are copied into the adapter's own list, so later changes to the caller's
         * list do not show, and every row is redrawn.
         */
        fun replaceRoles(newList: List<WxProjectRoleResult>) {
            roles.clear()
            roles.addAll(newList)
            notifyDataSetChanged()
        }

        class RoleViewHolder(val binding: ItemRoleBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Mirrors the row's state so the listener can flip it without reading the view.
             */
            private var expanded = false

            fun bindRole(
                role: WxProjectRoleResult,
                isExpanded: Boolean,
                onExpand: (Boolean) -> Unit
            ) {
                ImageLoader.INSTANCE.loadSafely(
                    binding.ivAvatar.context,
                    binding.ivAvatar,
                    ImageUrlBuilder.INSTANCE.avatarUrl(role.rolePhoto),
                    R.drawable.ic_avatar_default
                )

                binding.tvName.text = role.roleName
                // Gender and age are shown with one space between them.
                binding.tvGenderAge.text = "${role.gender} ${role.roleAge}"


                // This is set before setText so the first toggle starts from the bound value:
                // bound with true, one expandChange stores false under the role's id.
                expanded = isExpanded
                binding.tvProfile.setText(role.roleBackground, isExpanded, object :
                    ExpandLayout.OnExpandListener {
                    override fun expandChange() {
                        // Flips the row's current state and reports it.
                        expanded = !expanded
                        onExpand(expanded)
                    }

                })
                // A value of 1 gives the signed text with the button disabled; any other value
                // gives the apply text with the button enabled.
                binding.btnAction.text = getAppString(
                    if (role.isSign() == 1) R.string.role_signed else R.string.role_apply
                )

                binding.btnAction.isEnabled = role.isSign() != 1
            }
        }
    }


}
