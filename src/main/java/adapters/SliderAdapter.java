/*
 * Feeds a ViewPager one page per entry in bannerList. Each page is inflated on demand and its
 * image is loaded by Glide. The page view itself is returned as the key that isViewFromObject and
 * destroyItem rely on.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.BannerVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Home banner pages, one image each.
 */
public final class SliderAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Callers fill this list. getCount reads its size directly, so the pager has to be told
     * through notifyDataSetChanged after a change.
     */
    public final List<BannerVO> bannerList = new ArrayList<>();

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return bannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This matches because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView ivBanner = view.findViewById(R.id.iv_banner);
        // Glide.with(view) ties the load to the page view, and an empty list is never indexed
        // because getCount returns 0.
        Glide.with(view).load(bannerList.get(position).getImage()).into(ivBanner);
        // inflate used attachToRoot false, so this call is the one that attaches the page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView from instantiateItem, using the view that was returned as the key.
        container.removeView((View) object);
    }
}
