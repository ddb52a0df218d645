/*
 * Drives the guide pager's indicator. On each page selection it swaps indicatorImage to that
 * page's drawable and, when the move is to a neighbouring page, slides it 20 pixels per page
 * index. pager.currentPage holds the previous selection and is read before it is overwritten, and
 * the slide direction depends on that order. Selecting index 4 also schedules DelayedMainStarter
 * after 1.5 s to leave the guide.
 */
package com.dorrevan.tv;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public PageChangeListener(Viewpager viewpager) {
        super();
        pager = viewpager;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f1, int j) {
    }

    @Override
    public void onPageSelected(int i) {
        // An index outside 0 to 4 takes the default case, keeping the old drawable and building no
        // animation, but currentPage is still recorded.
        Animation animation_move = null;
        switch(i) {
            case 0:
                pager.indicatorImage.setImageDrawable(pager.getResources().getDrawable(R.drawable.ic_guide_index1));
                if (pager.currentPage == i + 1) {
                    // Going back from page 1 to 0 slides the indicator from x=20 to x=0.
                    animation_move = new TranslateAnimation((i + 1) * 20, i * 20, 0.0F, 0.0F);
                }
                break;
            case 1:
                pager.indicatorImage.setImageDrawable(pager.getResources().getDrawable(R.drawable.ic_guide_index2));
                if (pager.currentPage == i - 1) {
                    // Going forward from page 0 to 1 gives currentPage 0, which equals i-1, so the
                    // indicator slides from x=0 to x=20.
                    animation_move = new TranslateAnimation((i - 1) * 20, i * 20, 0.0F, 0.0F);
                    // This break skips the i+1 check, which could not match anyway once
                    // currentPage equals i-1.
                    break;
                }
                if (pager.currentPage == i + 1) {
                    animation_move = new TranslateAnimation((i + 1) * 20, i * 20, 0.0F, 0.0F);
                }
                break;
            case 2:
                pager.indicatorImage.setImageDrawable(pager.getResources().getDrawable(R.drawable.ic_guide_index3));
                if (pager.currentPage == i - 1) {
                    animation_move = new TranslateAnimation((i - 1) * 20, i * 20, 0.0F, 0.0F);
                    break;
                }
                if (pager.currentPage == i + 1) {
                    animation_move = new TranslateAnimation((i + 1) * 20, i * 20, 0.0F, 0.0F);
                }
                break;
            case 3:
                pager.indicatorImage.setImageDrawable(pager.getResources().getDrawable(R.drawable.ic_guide_index4));
                if (pager.currentPage == i - 1) {
                    animation_move = new TranslateAnimation((i - 1) * 20, i * 20, 0.0F, 0.0F);
                    break;
                }
                if (pager.currentPage == i + 1) {
                    animation_move = new TranslateAnimation((i + 1) * 20, i * 20, 0.0F, 0.0F);
                }
                break;
            // Each selection of this page posts one more delayed start, and swiping away does not
            // cancel it.
            case 4:
                pager.indicatorImage.setImageDrawable(pager.getResources().getDrawable(R.drawable.ic_guide_index5));
                if (pager.currentPage == i - 1) {
                    animation_move = new TranslateAnimation((i - 1) * 20, i * 20, 0.0F, 0.0F);
                } else if (pager.currentPage == i + 1) {
                    animation_move = new TranslateAnimation((i + 1) * 20, i * 20, 0.0F, 0.0F);
                }
                // Last page: open the main screen shortly after it is shown.
                new Handler().postDelayed(new DelayedMainStarter(this), 1500L);
                break;
            default:
                break;
        }
        // This is recorded after the switch so that every case compares against the page shown
        // before.
        pager.currentPage = i;
        // The indicator slides; fill-after keeps the end offset once the 300 ms animation ends.
        // A jump past a neighbour page builds no animation.
        if (animation_move != null) {
            animation_move.setFillAfter(true);
            animation_move.setDuration(300L);
            pager.indicatorImage.startAnimation(animation_move);
        }
    }

    /**
     * Owning guide activity. DelayedMainStarter reaches it through this field to start the next
     * screen and finish this one.
     */
    final Viewpager pager;
}
