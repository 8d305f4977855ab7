/*
 * Shows a merchant detail record on the preview screen: title, view count, update date, contact,
 * phone, address, activity text, publisher name and avatar, and bonus figures. The constructor
 * maps 30 view slots. It hands 17 of them to the parent, among them id-only views such as the
 * banner, the tag flow layout, the tab indicator and the pager, and keeps the rest in final
 * fields. setDetailBean flags bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings clears the flags under the lock, derives strings and visibilities from the bean
 * and writes them all. The bonus, activity-text and score sections are hidden when their data is
 * zero or empty.
 */
package com.cylefen.merchants.databinding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.cylefen.merchants.BR;
import com.cylefen.merchants.R;
import com.cylefen.merchants.bean.MerchantsDetailBean;
import com.cylefen.merchants.utils.ImgLoadUtil;
import com.cylefen.merchants.utils.StringUtils;

import java.util.List;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 18 to 29 are id-only views. Slots 0 to 17 hold the root and the expression-bound
     * views, giving the total of 30 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.flowlayout, 20);
        sViewsWithIds.put(R.id.tv_integral, 21);
        sViewsWithIds.put(R.id.tv_content, 22);
        sViewsWithIds.put(R.id.ll_down_up, 23);
        sViewsWithIds.put(R.id.tv_look, 24);
        sViewsWithIds.put(R.id.down_up, 25);
        sViewsWithIds.put(R.id.ll_address, 26);
        sViewsWithIds.put(R.id.tabLayout, 27);
        sViewsWithIds.put(R.id.nsv, 28);
        sViewsWithIds.put(R.id.vp_content, 29);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorRoot;
    /**
     * These views are reached only through the expressions in executeBindings. Each divider view
     * takes the same visibility as its section.
     */
    private final android.widget.TextView titleText;
    private final android.widget.LinearLayout bonusLayout;
    private final android.view.View bonusDivider;
    private final android.widget.TextView contactText;
    private final android.widget.TextView phoneText;
    private final android.widget.TextView addressText;
    private final android.widget.TextView viewsText;
    private final android.widget.FrameLayout activeContentLayout;
    private final android.widget.TextView activeContentText;
    private final android.widget.TextView updateTimeText;
    private final android.widget.LinearLayout scoreLayout;
    private final android.view.View scoreDivider;

    public ActivityPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's. Some views held by the parent
        // are also bound below through its fields userHeadImage, userNameText, bonusProgressText,
        // bonusRemainText and bonusAllAmountText, so their tags are cleared here as well.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[18]
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.v4.widget.NestedScrollView) bindings[28]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[27]
            , (com.cylefen.merchants.view.ExpanTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[29]
            );
        this.userHeadImage.setTag(null);
        this.coordinatorRoot = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.bonusLayout = (android.widget.LinearLayout) bindings[10];
        this.bonusLayout.setTag(null);
        this.bonusDivider = (android.view.View) bindings[14];
        this.bonusDivider.setTag(null);
        this.contactText = (android.widget.TextView) bindings[15];
        this.contactText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[16];
        this.phoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[17];
        this.addressText.setTag(null);
        this.viewsText = (android.widget.TextView) bindings[2];
        this.viewsText.setTag(null);
        this.activeContentLayout = (android.widget.FrameLayout) bindings[3];
        this.activeContentLayout.setTag(null);
        this.activeContentText = (android.widget.TextView) bindings[4];
        this.activeContentText.setTag(null);
        this.updateTimeText = (android.widget.TextView) bindings[7];
        this.updateTimeText.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[8];
        this.scoreLayout.setTag(null);
        this.scoreDivider = (android.view.View) bindings[9];
        this.scoreDivider.setTag(null);
        this.userNameText.setTag(null);
        this.bonusProgressText.setTag(null);
        this.bonusRemainText.setTag(null);
        this.bonusAllAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces any pending bits and passes the 0x3 mask, so the next pass rewrites
            // every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableFound = true;
        // Only detailBean is accepted; any other id returns false.
        if (com.cylefen.merchants.BR.detailBean == variableId) {
            setDetailBean((MerchantsDetailBean.DataBean) variable);
        }
        else {
            variableFound = false;
        }
        return variableFound;
    }

    @Override
    public void setDetailBean(MerchantsDetailBean.DataBean DetailBean) {
        // Null is allowed. It leads to default values and hides the bonus, activity-text and score
        // sections.
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter call made during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantsDetailBean.DataBean detailBean = mDetailBean;
        String viewsString = null;
        int bonusVisibility = 0;
        int activeContentVisibility = 0;
        String bonusProgressString = null;
        String releasePeopleString = null;
        String bonusRemainString = null;
        String bonusAllAmountString = null;
        String detailBeanActiveContent = null;
        int scoreActiveVisibility = 0;
        String detailBeanAddress = null;
        String contactString = null;
        String detailBeanTitle = null;
        String detailBeanUserInfoUserHeadImg = null;
        String updateTimeString = null;
        String phoneString = null;

        // Either bit 0x1 or bit 0x2 triggers a full recomputation of every value.
        if ((dirtyFlags & 0x3L) != 0) {
            int detailBeanReadTotal = 0;
            long detailBeanUpdateTime = 0;
            int detailBeanBonusAllAmount = 0;
            List<MerchantsDetailBean.DataBean.ScoreActiveBean> detailBeanScoreActive = null;
            int detailBeanBonusRemain = 0;
            int detailBeanBonusTotal = 0;
            String detailBeanMobile = null;
            MerchantsDetailBean.DataBean.UserInfoBean detailBeanUserInfo = null;
            String detailBeanName = null;

            // With a null bean the numbers are 0 and the strings null. The views text becomes the
            // views label plus 0, and the phone text becomes the phone label plus "null".
            if (detailBean != null) {
                detailBeanReadTotal = detailBean.getReadTotal();
                detailBeanAddress = detailBean.getAddress();
                detailBeanUserInfo = detailBean.getUserInfo();
                detailBeanUpdateTime = detailBean.getUpdateTime();
                detailBeanBonusTotal = detailBean.getBonusTotal();
                detailBeanBonusAllAmount = detailBean.getBonusAllAmount();
                detailBeanTitle = detailBean.getTitle();
                detailBeanMobile = detailBean.getMobile();
                detailBeanScoreActive = detailBean.getScoreActive();
                detailBeanBonusRemain = detailBean.getBonusRemain();
                detailBeanName = detailBean.getName();
                detailBeanActiveContent = detailBean.getActiveContent();
            }

            viewsString = viewsText.getResources().getString(R.string.views) + detailBeanReadTotal;
            // The update time is formatted as a date only; it is 0 when the bean is null.
            updateTimeString = StringUtils.dateFormat.get().format(detailBeanUpdateTime);
            boolean noBonus = detailBeanBonusTotal == 0;
            bonusAllAmountString = String.valueOf(detailBeanBonusAllAmount);
            phoneString = phoneText.getResources().getString(R.string.phone) + detailBeanMobile;
            // The given bonus is total minus remaining. For example, a total of 100 with 30
            // remaining gives 70, shown as 70, then the b string, then 100 in bonusProgressText.
            int bonusGiven = detailBeanBonusTotal - detailBeanBonusRemain;
            bonusRemainString = String.valueOf(detailBeanBonusRemain);
            contactString = contactText.getResources().getString(R.string.contact) + detailBeanName;
            // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
            // activity-text frame.
            boolean activeContentEmpty = TextUtils.isEmpty(detailBeanActiveContent);
            dirtyFlags |= noBonus ? 0x80L : 0x40L;
            dirtyFlags |= activeContentEmpty ? 0x8L : 0x4L;

            String detailBeanUserInfoUserNickName = null;
            // userInfo can be null even when the bean is not. The name then reads the
            // release-people label plus "null", and the avatar URL stays null.
            if (detailBeanUserInfo != null) {
                detailBeanUserInfoUserNickName = detailBeanUserInfo.getUserNickName();
                detailBeanUserInfoUserHeadImg = detailBeanUserInfo.getUserHeadImg();
            }
            // A null score list counts as 0, so the score section and its divider are hidden.
            int scoreActiveCount = detailBeanScoreActive != null ? detailBeanScoreActive.size() : 0;
            bonusVisibility = noBonus ? View.GONE : View.VISIBLE;
            String bonusGivenString = bonusGiven + bonusProgressText.getResources().getString(R.string.b);
            activeContentVisibility = activeContentEmpty ? View.GONE : View.VISIBLE;
            releasePeopleString = userNameText.getResources().getString(R.string.release_people) + detailBeanUserInfoUserNickName;
            boolean noScoreActive = scoreActiveCount == 0;
            dirtyFlags |= noScoreActive ? 0x20L : 0x10L;
            bonusProgressString = bonusGivenString + detailBeanBonusTotal;
            scoreActiveVisibility = noScoreActive ? View.GONE : View.VISIBLE;
        }

        // Writes everything in one pass. loadCircleImage may receive a null URL. The bonus layout
        // and its divider share one visibility, as do the score layout and its divider.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.loadCircleImage(this.userHeadImage, detailBeanUserInfoUserHeadImg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailBeanTitle);
            this.bonusLayout.setVisibility(bonusVisibility);
            this.bonusDivider.setVisibility(bonusVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactText, contactString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailBeanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.viewsText, viewsString);
            this.activeContentLayout.setVisibility(activeContentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.activeContentText, detailBeanActiveContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateTimeText, updateTimeString);
            this.scoreLayout.setVisibility(scoreActiveVisibility);
            this.scoreDivider.setVisibility(scoreActiveVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, releasePeopleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonusProgressText, bonusProgressString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonusRemainText, bonusRemainString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bonusAllAmountText, bonusAllAmountString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
