/*
 * A LiveData observer whose observerType picks one of two handlers, each writing a response into
 * the shared state of a FilterBottomSheet. Type 0 takes an industry list and fills the interest
 * tags when any are present. Any other type takes a people-filter response. It records the page
 * count, rebuilds selectedTagFilters with each entry's selection state, and builds the current
 * SessionFilterFragment's category tags once. It then passes the rebuilt tags and the current page
 * to the fragment on the selected tab.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.ui2.SessionFilterFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.people.PeopleFilterResponse

class FilterResultObserver(private val viewModel: FilterBottomSheet, private val observerType: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(observerType) {
            0 -> {
                // A null emission is allowed here; pendingTags is still cleared, and nothing is
                // populated.
                val data = it as CommonResponse<*>?
                viewModel.pendingTags.clear()
                data?.success?.data?.let {
                    val industryListResponse = it as IndustryListResponse?
                    if (!industryListResponse?.interests.isNullOrEmpty()) {
                        viewModel.currentListType = "INTERESTS_LIST"
                        viewModel.populateIndustryTags(industryListResponse?.interests as ArrayList<IndustryItem>)
                    }
                }
            }
            else -> {
                // Unlike the first branch, this cast is non-null, so a null emission throws here.
                val data = it as CommonResponse<*>
                (viewModel.fragments[viewModel.selectedTab].fragment as? SessionFilterFragment)?.setProgressVisibility(View.GONE)
                val currentFragment = viewModel.fragments[viewModel.selectedTab].fragment

                (data.success?.data as PeopleFilterResponse?)?.totalPages?.let {
                    viewModel.maxPage = it
                }

                // Cleared first so each response replaces the list instead of adding to it.
                viewModel.selectedTagFilters.clear()
                (data.success?.data as PeopleFilterResponse?)?.listFilter?.let {
                    viewModel.peopleFilterTagList = it as ArrayList<String>
                    for (i in viewModel.peopleFilterTagList.indices) {
                        val fieldName = viewModel.peopleFilterTagList[i]
                        var selected = false
                        var defaultFieldName = ""
                        // The selection check only runs when a filter field exists for the pager's
                        // current page; otherwise the tag stays unselected with an empty
                        // defaultFieldName.
                        if (viewModel.filterFields.size > viewModel.layoutBottomSheetDorteRexBinding.pagerSheet.currentItem) {
                            val tagId = viewModel.filterFields[viewModel.layoutBottomSheetDorteRexBinding.pagerSheet.currentItem]?.id
                            // defaultFieldName wins over fieldName when it is non-empty; the same
                            // rule picks the map key for each field below.
                            defaultFieldName = if (viewModel.filterFields[viewModel.layoutBottomSheetDorteRexBinding.pagerSheet.currentItem].defaultFieldName.isNotEmpty()) {
                                viewModel.filterFields[viewModel.layoutBottomSheetDorteRexBinding.pagerSheet.currentItem].defaultFieldName
                            } else {
                                viewModel.filterFields[viewModel.layoutBottomSheetDorteRexBinding.pagerSheet.currentItem].fieldName
                            }
                            // A tag counts as selected if any field's tag list holds a tag whose
                            // title matches ignoring case and whose id equals the current page's
                            // field id. For example, with fieldName "Design", a current field id
                            // of 7 and a map entry holding a tag titled "design" with id 7,
                            // selected becomes true.
                            for (j in viewModel.filterFields.indices) {
                                val customFieldName = if (viewModel.filterFields[j].defaultFieldName.isNotEmpty()) {
                                    viewModel.filterFields[j].defaultFieldName
                                } else {
                                    viewModel.filterFields[j].fieldName
                                }

                                // filterTagsMap must be non-null here, or the !! throws.
                                if (viewModel.filterTagsMap!!.containsKey(customFieldName)) {
                                    viewModel.filterTagsMap?.get(customFieldName)?.forEach { tag ->
                                        if (tag.title.equals(fieldName, ignoreCase = true)) {
                                            if (tag.id == tagId) {
                                                selected = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        viewModel.attendeeCategoryTags.add(fieldName)
                        viewModel.selectedTagFilters.add(
                            Tags(
                                fieldName,
                                selected,
                                defaultFieldName = defaultFieldName
                            )
                        )
                    }

                    println("People filter change => ${viewModel.selectedTagFilters}")

                    if (viewModel.peopleFilterTagList.isNotEmpty()) {
                        if (currentFragment is SessionFilterFragment) {
                            val filterId = viewModel.filterId
                            currentFragment.categoryAdapter?.notifyDataSetChanged()
                            // Build the category tags once, taking the selection state from the matching filter field
                            if (!currentFragment.categoriesLoaded) {
                                // The flag is set before the tags are built, so later responses
                                // skip this block even if no field matches filterId.
                                currentFragment.categoriesLoaded = true
                                currentFragment.filterFields?.let { fields ->
                                    for (k in fields.indices) {
                                        // Only the first field whose id equals filterId is used;
                                        // the break below stops the search there.
                                        if (fields[k].id == filterId) {
                                            for (c in currentFragment.categoryList.indices) {
                                                val category = currentFragment.categoryList[c]
                                                val isCategorySelected = if (currentFragment.filterTagsMap!!.containsKey(fields[k].defaultFieldName) ||
                                                    currentFragment.filterTagsMap!!.containsKey(fields[k].id)
                                                ) {
                                                    // The tags are looked up by defaultFieldName first,
                                                    // falling back to the id key when that lookup gives
                                                    // null or an empty list.
                                                    var tagList = currentFragment.filterTagsMap!![fields[k].defaultFieldName]
                                                    if (tagList.isNullOrEmpty()) {
                                                        tagList = currentFragment.filterTagsMap!![fields[k].id]
                                                    }
                                                    // singleOrNull gives null when no tag or more than
                                                    // one tag has this title, so two tags both titled
                                                    // "Food" leave that category unselected.
                                                    tagList?.singleOrNull { tag -> tag?.title == category }?.isSelected ?: false
                                                } else {
                                                    false
                                                }
                                                currentFragment.categoryTags.add(Tags(category, isCategorySelected))
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }

                    (viewModel.pagerAdapter?.list?.get(viewModel.selectedTab)?.fragment as SessionFilterFragment).updateTags(viewModel.selectedTagFilters, (data.success?.data as PeopleFilterResponse?)?.currentPage ?: 0)
                }
            }
        }
    }
}
