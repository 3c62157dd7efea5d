/*
 * Supplies one full-width ViewPager page per contest, each inflated from a data-bound
 * team-prediction layout. instantiateItem adds the page to the container, binds its contest and
 * wires two buttons. Each button reports the chosen team to the listener as an OnSubmitWinner
 * action with the page position. The page view itself is returned as the key object, so
 * isViewFromObject is an identity check and destroyItem removes that same view.
 */
package com.ellavia.hpl.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.ellavia.domain.model.hpl.Competition
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.hpl.ContestAction
import com.ellavia.hpl.databinding.ItemTeamPredictionBinding

class HplAdapters(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val itemList: List<Contest>,
    private val listener: OnItemClickListener<ContestAction>
) : PagerAdapter() {

    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getPageWidth(position: Int): Float {
        return 1.0f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent so the next line can add it explicitly; the root added here is
        // also the object returned below.
        val layout = ItemTeamPredictionBinding.inflate(inflater, null,false)
        container.addView(layout.root)
        layout.setLifecycleOwner(lifecycleOwner)

        val contest = itemList[position]
        layout.setContest(contest)
        // The first button submits the team of competition entry 0, while the second button uses
        // entry 1.
        layout.btnFirstTeam.setSafeOnClickListener {
            listener.onItemClick(
                    ContestAction.OnSubmitWinner(position,
                        (contest.competition[0] as Competition).teamId)
            )
        }

        layout.btnSecondTeam.setSafeOnClickListener {
            listener.onItemClick(
                    ContestAction.OnSubmitWinner(position,
                        (contest.competition[1] as Competition).teamId)
            )
        }

        return layout.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

}
