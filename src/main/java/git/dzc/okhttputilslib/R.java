package git.dzc.okhttputilslib;

public final class R {
	public static final class anim {
		public static final int slide_bottom_in = 0x7f040025;
		public static final int slide_in_from_bottom = 0x7f040026;
		public static final int slide_in_from_top = 0x7f040029;
		public static final int slide_left_in = 0x7f04002a;
		public static final int slide_left_out = 0x7f04002b;
		public static final int slide_out_to_bottom = 0x7f04002c;
		public static final int slide_out_to_top = 0x7f04002f;
		public static final int slide_right_in = 0x7f040030;
		public static final int slide_right_out = 0x7f040031;
		public static final int slide_top_out = 0x7f040032;
	}
	public static final class attr {
		public static final int border_color = 0x7f01009b;
		public static final int border_overlay = 0x7f01009c;
		public static final int border_width = 0x7f01009a;
		public static final int centerValue = 0x7f010164;
		public static final int leftImageSrc = 0x7f010163;
		public static final int ptrAdapterViewBackground = 0x7f010120;
		public static final int ptrAnimationStyle = 0x7f01011c;
		public static final int ptrDrawable = 0x7f010116;
		public static final int ptrDrawableBottom = 0x7f010122;
		public static final int ptrDrawableEnd = 0x7f010118;
		public static final int ptrDrawableStart = 0x7f010117;
		public static final int ptrDrawableTop = 0x7f010121;
		public static final int ptrHeaderBackground = 0x7f010111;
		public static final int ptrHeaderSubTextColor = 0x7f010113;
		public static final int ptrHeaderTextColor = 0x7f010112;
		public static final int ptrHeaderTextAppearance = 0x7f01011a;
		public static final int ptrListViewExtrasEnabled = 0x7f01011e;
		public static final int ptrMode = 0x7f010114;
		public static final int ptrOverScroll = 0x7f010119;
		public static final int ptrRefreshableViewBackground = 0x7f010110;
		public static final int ptrRotateDrawableWhilePulling = 0x7f01011f;
		public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01011d;
		public static final int ptrShowIndicator = 0x7f010115;
		public static final int ptrSubHeaderTextAppearance = 0x7f01011b;
		public static final int rightImageSrc = 0x7f010162;
		public static final int rightValue = 0x7f010165;
	}
	public static final class color {
		public static final int category_tab_highlight_bg = 0x7f0b0031;
		public static final int category_tab_highlight_text = 0x7f0b0032;
		public static final int category_tab_text = 0x7f0b0033;
		public static final int text_red = 0x7f0b00bd;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f050001;
		public static final int activity_vertical_margin = 0x7f05005f;
		public static final int category_tab_text = 0x7f050063;
		public static final int header_footer_left_right_padding = 0x7f050084;
		public static final int header_footer_top_bottom_padding = 0x7f050085;
		public static final int indicator_corner_radius = 0x7f05008c;
		public static final int indicator_internal_padding = 0x7f05008d;
		public static final int indicator_right_padding = 0x7f05008e;
	}
	public static final class drawable {
		public static final int bg_category_indicator = 0x7f02007b;
		public static final int biankuang_gray_half_solid_other = 0x7f02008f;
		public static final int default_ptr_flip = 0x7f02015f;
		public static final int default_ptr_rotate = 0x7f020160;
		public static final int error = 0x7f020238;
		public static final int ic_category_expand = 0x7f02026d;
		public static final int ic_category_expand_normal = 0x7f02026e;
		public static final int ic_category_expand_pressed = 0x7f02026f;
		public static final int ic_category_left_edge = 0x7f020270;
		public static final int ic_category_right_edge = 0x7f020271;
		public static final int ic_launcher = 0x7f020272;
		public static final int indicator_arrow = 0x7f020492;
		public static final int indicator_bg_bottom = 0x7f020493;
		public static final int indicator_bg_top = 0x7f020494;
		public static final int pop_memu_bg = 0x7f0204e5;
		public static final int success = 0x7f0205d8;
		public static final int warning = 0x7f020633;
	}
	public static final class id {
		public static final int auto_focus = 0x7f0c0004;
		public static final int both = 0x7f0c0065;
		public static final int category_text = 0x7f0c0529;
		public static final int decode = 0x7f0c0005;
		public static final int decode_failed = 0x7f0c0006;
		public static final int decode_succeeded = 0x7f0c0007;
		public static final int disabled = 0x7f0c0066;
		public static final int encode_failed = 0x7f0c0008;
		public static final int encode_succeeded = 0x7f0c0009;
		public static final int fl_inner = 0x7f0c0813;
		public static final int flip = 0x7f0c006c;
		public static final int gridview = 0x7f0c000a;
		public static final int home_left_fragment = 0x7f0c000c;
		public static final int home_right_fragment = 0x7f0c000d;
		public static final int id_circle_menu_item_center = 0x7f0c000e;
		public static final int id_circle_menu_item_image = 0x7f0c000f;
		public static final int id_circle_menu_item_text = 0x7f0c0010;
		public static final int img_pop_memu = 0x7f0c076a;
		public static final int launch_product_query = 0x7f0c0016;
		public static final int manualOnly = 0x7f0c0067;
		public static final int pullDownFromTop = 0x7f0c0068;
		public static final int pullFromEnd = 0x7f0c0069;
		public static final int pullFromStart = 0x7f0c006a;
		public static final int pullUpFromBottom = 0x7f0c006b;
		public static final int pull_to_refresh_image = 0x7f0c0814;
		public static final int pull_to_refresh_progress = 0x7f0c0815;
		public static final int pull_to_refresh_sub_text = 0x7f0c0817;
		public static final int pull_to_refresh_text = 0x7f0c0816;
		public static final int rotate = 0x7f0c006d;
		public static final int quit = 0x7f0c001a;
		public static final int restart_preview = 0x7f0c001b;
		public static final int return_scan_result = 0x7f0c001c;
		public static final int scrollview = 0x7f0c001d;
		public static final int search_book_contents_failed = 0x7f0c001e;
		public static final int search_book_contents_succeeded = 0x7f0c001f;
		public static final int tag_clubsitem = 0x7f0c0021;
		public static final int linearlayout = 0x7f0c0017;
		public static final int tv_pop_memu = 0x7f0c076b;
		public static final int webview = 0x7f0c0024;
	}
	public static final class layout {
		public static final int category_tab = 0x7f0300c8;
		public static final int layout_popup_menu = 0x7f0301ea;
		public static final int pull_to_refresh_header_horizontal = 0x7f03022a;
		public static final int pull_to_refresh_header_vertical = 0x7f03022b;
	}
	public static final class string {
		public static final int can_not_find_version_name = 0x7f06018e;
		public static final int nw_error_0 = 0x7f060258;
		public static final int nw_error_100 = 0x7f060259;
		public static final int nw_error_10000 = 0x7f06025a;
		public static final int nw_error_10001 = 0x7f06025b;
		public static final int nw_error_10002 = 0x7f06025c;
		public static final int nw_error_10003 = 0x7f06025d;
		public static final int nw_error_10004 = 0x7f06025e;
		public static final int nw_error_10005 = 0x7f06025f;
		public static final int nw_error_1006 = 0x7f060260;
		public static final int nw_error_1007 = 0x7f060261;
		public static final int nw_error_1008 = 0x7f060262;
		public static final int nw_error_101 = 0x7f060263;
		public static final int nw_error_102 = 0x7f060264;
		public static final int nw_error_103 = 0x7f060265;
		public static final int nw_error_104 = 0x7f060266;
		public static final int nw_error_105 = 0x7f060267;
		public static final int nw_error_106 = 0x7f060268;
		public static final int nw_error_107 = 0x7f060269;
		public static final int nw_error_108 = 0x7f06026a;
		public static final int nw_error_201 = 0x7f06026b;
		public static final int nw_error_202 = 0x7f06026c;
		public static final int nw_error_203 = 0x7f06026d;
		public static final int nw_error_301 = 0x7f06026e;
		public static final int nw_error_302 = 0x7f06026f;
		public static final int nw_error_303 = 0x7f060270;
		public static final int nw_error_304 = 0x7f060271;
		public static final int pull_to_refresh_footer_pull_label = 0x7f0602a7;
		public static final int pull_to_refresh_footer_refreshing_label = 0x7f0602a8;
		public static final int pull_to_refresh_footer_release_label = 0x7f0602a9;
		public static final int pull_to_refresh_from_bottom_last_updated_empty_label = 0x7f0602aa;
		public static final int pull_to_refresh_from_bottom_last_updated_label = 0x7f0602ab;
		public static final int pull_to_refresh_from_bottom_pull_label = 0x7f0602ac;
		public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f0602ad;
		public static final int pull_to_refresh_from_bottom_release_label = 0x7f0602ae;
		public static final int pull_to_refresh_pull_label = 0x7f0602af;
		public static final int pull_to_refresh_refreshing_label = 0x7f0602b0;
		public static final int pull_to_refresh_release_label = 0x7f0602b1;
	}
	public static final class style {
		public static final int ShareDialog = 0x7f0800d0;
	}
	public static final class styleable {
		public static final int[] CircleImageView = {
			0x7f01009a, 0x7f01009b, 0x7f01009c
		};
		public static final int CircleImageView_border_color = 1;
		public static final int CircleImageView_border_overlay = 2;
		public static final int CircleImageView_border_width = 0;
		public static final int[] PullToRefresh = {
			0x7f010110, 0x7f010111, 0x7f010112, 0x7f010113, 
			0x7f010114, 0x7f010115, 0x7f010116, 0x7f010117, 
			0x7f010118, 0x7f010119, 0x7f01011a, 0x7f01011b, 
			0x7f01011c, 0x7f01011d, 0x7f01011e, 0x7f01011f, 
			0x7f010120, 0x7f010121, 0x7f010122
		};
		public static final int PullToRefresh_ptrAdapterViewBackground = 16;
		public static final int PullToRefresh_ptrAnimationStyle = 12;
		public static final int PullToRefresh_ptrDrawable = 6;
		public static final int PullToRefresh_ptrDrawableBottom = 18;
		public static final int PullToRefresh_ptrDrawableEnd = 8;
		public static final int PullToRefresh_ptrDrawableStart = 7;
		public static final int PullToRefresh_ptrDrawableTop = 17;
		public static final int PullToRefresh_ptrHeaderBackground = 1;
		public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
		public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
		public static final int PullToRefresh_ptrHeaderTextColor = 2;
		public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
		public static final int PullToRefresh_ptrMode = 4;
		public static final int PullToRefresh_ptrOverScroll = 9;
		public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
		public static final int PullToRefresh_ptrShowIndicator = 5;
		public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
		public static final int[] TitleViewAttrs = {
			0x7f010162, 0x7f010163, 0x7f010164, 0x7f010165
		};
		public static final int TitleViewAttrs_centerValue = 2;
		public static final int TitleViewAttrs_leftImageSrc = 1;
		public static final int TitleViewAttrs_rightImageSrc = 0;
		public static final int TitleViewAttrs_rightValue = 3;
	}
}
