package com.elnora.ydh.jx;

public final class R {
    public static final class anim {
        public static final int jx_decelerate_quint = 2131034138
        ;
        public static final int jx_image_display = 2131034139;
        public static final int jx_push_down = 2131034140
        ;
        public static final int jx_push_down2 = 2131034141
        ;
        public static final int jx_push_down_out = 2131034142
        ;
        public static final int jx_push_up_in = 2131034143
        ;
        public static final int push_up_in = 2131034146
        ;
    }

    public static final class array {
        public static final int jx_choice_video = 2131755018
        ;
        public static final int jx_message_url_options = 2131755019
        ;
        public static final int jx_other_message_operation_item = 2131755020
        ;
        public static final int jx_other_message_operation_item_extra = 2131755021
        ;
        public static final int jx_text_message_operation_item = 2131755022
        ;
        public static final int jx_text_message_operation_item_extra = 2131755023
        ;
    }

    public static final class attr {
        public static final int font = 2130772231
        ;
        public static final int fontProviderAuthority = 2130772224
        ;
        public static final int fontProviderCerts = 2130772227
        ;
        public static final int fontProviderFetchStrategy = 2130772228
        ;
        public static final int fontProviderFetchTimeout = 2130772229
        ;
        public static final int fontProviderPackage = 2130772225
        ;
        public static final int fontProviderQuery = 2130772226
        ;
        public static final int fontStyle = 2130772230
        ;
        public static final int fontWeight = 2130772232
        ;
        public static final int jxcolorFillOff = 2130772237
        ;
        public static final int jxcolorFillOn = 2130772236
        ;
        public static final int jxcolorFillPressedOff = 2130772239
        ;
        public static final int jxcolorFillPressedOn = 2130772238
        ;
        public static final int jxcolorOutlineOff = 2130772234
        ;
        public static final int jxcolorOutlineOn = 2130772233
        ;
        public static final int jxcolorOutlinePressed = 2130772235
        ;
        public static final int jxpolygonRotation = 2130772241
        ;
        public static final int jxpolygonVertices = 2130772240
        ;
        public static final int jxstrokeWidth = 2130772242
        ;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131623936;
    }

    public static final class color {
        public static final int accent = 2131689477;
        public static final int action_bar = 2131689480;
        public static final int background = 2131689493
        ;
        public static final int black = 2131689498;
        public static final int black12 = 2131689499;
        public static final int black26 = 2131689500;
        public static final int black54 = 2131689501;
        public static final int black87 = 2131689502;
        public static final int green500 = 2131689532
        ;
        public static final int grey200 = 2131689533
        ;
        public static final int grey50 = 2131689534;
        public static final int grey500 = 2131689535;
        public static final int grey800 = 2131689536;
        public static final int listview_bg = 2131689540
        ;
        public static final int notification_action_color_filter = 2131689472;
        public static final int notification_icon_bg_color = 2131689554
        ;
        public static final int notification_material_background_media_default_color = 2131689555
        ;
        public static final int orange500 = 2131689556
        ;
        public static final int primary = 2131689558
        ;
        public static final int primary_dark = 2131689559;
        public static final int primary_text_default_material_dark = 2131689564;
        public static final int red500 = 2131689568
        ;
        public static final int red800 = 2131689569
        ;
        public static final int ripple_material_light = 2131689575;
        public static final int secondary_text_default_material_dark = 2131689576;
        public static final int secondary_text_default_material_light = 2131689577;
        public static final int timestamp_text_color = 2131689589;
        public static final int title_bar = 2131689590
        ;
        public static final int version_text_color = 2131689610
        ;
        public static final int white = 2131689614
        ;
        public static final int white70 = 2131689615;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427356;
        public static final int activity_vertical_margin = 2131427414;
        public static final int compat_button_inset_horizontal_material = 2131427418;
        public static final int compat_button_inset_vertical_material = 2131427419;
        public static final int compat_button_padding_horizontal_material = 2131427420;
        public static final int compat_button_padding_vertical_material = 2131427421;
        public static final int compat_control_corner_material = 2131427422;
        public static final int default_item_image = 2131427423;
        public static final int default_rich_image = 2131427424;
        public static final int font_size_large = 2131427544
        ;
        public static final int font_size_middle = 2131427545
        ;
        public static final int font_size_nano = 2131427546;
        public static final int font_size_small = 2131427547
        ;
        public static final int max_messagewidth = 2131427570
        ;
        public static final int navigation_drawer_width = 2131427571
        ;
        public static final int notification_action_icon_size = 2131427572;
        public static final int notification_action_text_size = 2131427573;
        public static final int notification_big_circle_margin = 2131427574;
        public static final int notification_content_margin_start = 2131427353;
        public static final int notification_large_icon_height = 2131427575;
        public static final int notification_large_icon_width = 2131427576;
        public static final int notification_main_column_padding_top = 2131427354;
        public static final int notification_media_narrow_margin = 2131427355;
        public static final int notification_right_icon_size = 2131427577;
        public static final int notification_right_side_padding_top = 2131427351;
        public static final int notification_small_icon_background_padding = 2131427578;
        public static final int notification_small_icon_size_as_large = 2131427579;
        public static final int notification_subtext_size = 2131427580;
        public static final int notification_top_pad = 2131427581;
        public static final int notification_top_pad_large_text = 2131427582;
    }

    public static final class drawable {
        public static final int bg_conversation = 2130837622
        ;
        public static final int bg_evaluate_click = 2130837624
        ;
        public static final int bg_function_video = 2130837625;
        public static final int bg_image_click = 2130837626
        ;
        public static final int bg_quick_question_click = 2130837633
        ;
        public static final int bg_recent_browser_click = 2130837634
        ;
        public static final int bg_take_photo_click = 2130837635
        ;
        public static final int ic_arrow = 2130837651;
        public static final int ic_chat_evaluate_normal = 2130837657
        ;
        public static final int ic_chat_evaluate_pressed = 2130837658
        ;
        public static final int ic_chat_image_normal = 2130837659
        ;
        public static final int ic_chat_image_pressed = 2130837660
        ;
        public static final int ic_chat_quick_question_normal = 2130837661
        ;
        public static final int ic_chat_quick_question_pressed = 2130837662
        ;
        public static final int ic_chat_recent_browse_normal = 2130837663
        ;
        public static final int ic_chat_recent_browse_pressed = 2130837664
        ;
        public static final int ic_chat_takephoto_normal = 2130837665
        ;
        public static final int ic_chat_takephoto_pressed = 2130837666
        ;
        public static final int ic_function_video = 2130837670
        ;
        public static final int ic_function_video_pressed = 2130837671
        ;
        public static final int ic_leave_message = 2130837674;
        public static final int ic_message_box = 2130837678
        ;
        public static final int jx_bg_button_shape_blue = 2130837696
        ;
        public static final int jx_bg_camera_switch_selector = 2130837697
        ;
        public static final int jx_bg_cancel_recorder_hint = 2130837698
        ;
        public static final int jx_bg_chat_expression_btn = 2130837699
        ;
        public static final int jx_bg_chat_more_btn = 2130837700
        ;
        public static final int jx_bg_chat_send_btn = 2130837701
        ;
        public static final int jx_bg_download_file = 2130837702
        ;
        public static final int jx_bg_download_file_pb = 2130837703
        ;
        public static final int jx_bg_evaluatebtn_off = 2130837704
        ;
        public static final int jx_bg_input_active = 2130837705
        ;
        public static final int jx_bg_input_edittext = 2130837706
        ;
        public static final int jx_bg_input_normal = 2130837707
        ;
        public static final int jx_bg_moveup_hint = 2130837708
        ;
        public static final int jx_bg_press_to_speak = 2130837709
        ;
        public static final int jx_bg_recv_content = 2130837710
        ;
        public static final int jx_bg_recv_content_pressed = 2130837711
        ;
        public static final int jx_bg_recv_message_container = 2130837712
        ;
        public static final int jx_bg_send_content = 2130837713
        ;
        public static final int jx_bg_send_content_pressed = 2130837714
        ;
        public static final int jx_bg_send_message_container = 2130837715
        ;
        public static final int jx_bg_sendbtn_normal = 2130837716
        ;
        public static final int jx_bg_sendbtn_pressed = 2130837717
        ;
        public static final int jx_bg_timestamp = 2130837718
        ;
        public static final int jx_bg_toast_tips_shape = 2130837719
        ;
        public static final int jx_bg_video_play = 2130837720
        ;
        public static final int jx_bg_web_pb = 2130837721
        ;
        public static final int jx_drawer_shadow = 2130837722
        ;
        public static final int jx_expression_1 = 2130837723
        ;
        public static final int jx_expression_10 = 2130837724
        ;
        public static final int jx_expression_11 = 2130837725
        ;
        public static final int jx_expression_12 = 2130837726
        ;
        public static final int jx_expression_13 = 2130837727
        ;
        public static final int jx_expression_14 = 2130837728
        ;
        public static final int jx_expression_15 = 2130837729
        ;
        public static final int jx_expression_16 = 2130837730
        ;
        public static final int jx_expression_17 = 2130837731
        ;
        public static final int jx_expression_18 = 2130837732
        ;
        public static final int jx_expression_19 = 2130837733
        ;
        public static final int jx_expression_2 = 2130837734
        ;
        public static final int jx_expression_20 = 2130837735
        ;
        public static final int jx_expression_21 = 2130837736
        ;
        public static final int jx_expression_22 = 2130837737
        ;
        public static final int jx_expression_23 = 2130837738
        ;
        public static final int jx_expression_24 = 2130837739
        ;
        public static final int jx_expression_25 = 2130837740
        ;
        public static final int jx_expression_26 = 2130837741
        ;
        public static final int jx_expression_27 = 2130837742
        ;
        public static final int jx_expression_28 = 2130837743
        ;
        public static final int jx_expression_29 = 2130837744
        ;
        public static final int jx_expression_3 = 2130837745
        ;
        public static final int jx_expression_30 = 2130837746
        ;
        public static final int jx_expression_31 = 2130837747
        ;
        public static final int jx_expression_32 = 2130837748
        ;
        public static final int jx_expression_33 = 2130837749
        ;
        public static final int jx_expression_34 = 2130837750
        ;
        public static final int jx_expression_35 = 2130837751
        ;
        public static final int jx_expression_4 = 2130837752
        ;
        public static final int jx_expression_5 = 2130837753
        ;
        public static final int jx_expression_6 = 2130837754
        ;
        public static final int jx_expression_7 = 2130837755
        ;
        public static final int jx_expression_8 = 2130837756
        ;
        public static final int jx_expression_9 = 2130837757
        ;
        public static final int jx_ic_camera_switch_normal = 2130837758
        ;
        public static final int jx_ic_camera_switch_pressed = 2130837759
        ;
        public static final int jx_ic_chat_agent = 2130837760
        ;
        public static final int jx_ic_chat_back = 2130837761
        ;
        public static final int jx_ic_chat_default_contact = 2130837762
        ;
        public static final int jx_ic_chat_expression_normal = 2130837763
        ;
        public static final int jx_ic_chat_expression_press = 2130837764
        ;
        public static final int jx_ic_chat_keyboard = 2130837765
        ;
        public static final int jx_ic_chat_more_normal = 2130837766
        ;
        public static final int jx_ic_chat_more_press = 2130837767
        ;
        public static final int jx_ic_chat_robot = 2130837768
        ;
        public static final int jx_ic_chat_voice = 2130837769
        ;
        public static final int jx_ic_close = 2130837770
        ;
        public static final int jx_ic_drawer = 2130837771
        ;
        public static final int jx_ic_end_of_the_session = 2130837772
        ;
        public static final int jx_ic_file_download = 2130837773
        ;
        public static final int jx_ic_file_download_press = 2130837774
        ;
        public static final int jx_ic_file_downloading = 2130837775
        ;
        public static final int jx_ic_launcher = 2130837776
        ;
        public static final int jx_ic_mic = 2130837777
        ;
        public static final int jx_ic_online = 2130837778
        ;
        public static final int jx_ic_photo_default = 2130837779
        ;
        public static final int jx_ic_press_to_speak = 2130837780
        ;
        public static final int jx_ic_press_to_speak_selected = 2130837781
        ;
        public static final int jx_ic_recording_too_short_hint = 2130837782
        ;
        public static final int jx_ic_send_failed = 2130837783
        ;
        public static final int jx_ic_shop_link = 2130837784
        ;
        public static final int jx_ic_transfer_agent = 2130837785
        ;
        public static final int jx_ic_unread = 2130837786
        ;
        public static final int jx_ic_video_play = 2130837787
        ;
        public static final int jx_ic_video_play_pressed = 2130837788
        ;
        public static final int jx_ic_voic_amplitude_1 = 2130837789
        ;
        public static final int jx_ic_voic_amplitude_2 = 2130837790
        ;
        public static final int jx_ic_voic_amplitude_3 = 2130837791
        ;
        public static final int jx_ic_voic_amplitude_4 = 2130837792
        ;
        public static final int jx_message_box = 2130837793;
        public static final int jx_recorder_pb = 2130837794
        ;
        public static final int jx_video_recorder_start_btn = 2130837795
        ;
        public static final int jx_video_recorder_stop_btn = 2130837796
        ;
        public static final int jx_voic_recive = 2130837797
        ;
        public static final int jx_voice_send = 2130837798;
        public static final int notification_action_background = 2130837811
        ;
        public static final int notification_bg = 2130837812
        ;
        public static final int notification_bg_low = 2130837813
        ;
        public static final int notification_bg_low_normal = 2130837814
        ;
        public static final int notification_bg_low_pressed = 2130837815
        ;
        public static final int notification_bg_normal = 2130837816
        ;
        public static final int notification_bg_normal_pressed = 2130837817
        ;
        public static final int notification_icon_background = 2130837818;
        public static final int notification_template_icon_bg = 2130837879
        ;
        public static final int notification_template_icon_low_bg = 2130837880
        ;
        public static final int notification_tile_bg = 2130837819
        ;
        public static final int notify_panel_notification_icon_bg = 2130837820
        ;
        public static final int voice_rec_playing_a1 = 2130837870
        ;
        public static final int voice_rec_playing_a2 = 2130837871
        ;
        public static final int voice_rec_playing_a3 = 2130837872
        ;
        public static final int voice_send_playing_a1 = 2130837873
        ;
        public static final int voice_send_playing_a2 = 2130837874
        ;
        public static final int voice_send_playing_a3 = 2130837875
        ;
    }

    public static final class id {
        public static final int action0 = 2131820942;
        public static final int action_container = 2131820939;
        public static final int action_divider = 2131820946
        ;
        public static final int action_image = 2131820940;
        public static final int action_text = 2131820941;
        public static final int actions = 2131820955;
        public static final int async = 2131820617;
        public static final int blocking = 2131820618;
        public static final int btn_close_evaluate = 2131820886
        ;
        public static final int btn_enter = 2131820909;
        public static final int btn_press_to_speak = 2131820920
        ;
        public static final int cancel_action = 2131820943;
        public static final int cb_del = 2131820854;
        public static final int chronometer = 2131820951;
        public static final int end_padder = 2131820957;
        public static final int fl_container = 2131820835
        ;
        public static final int fl_title = 2131820892
        ;
        public static final int forever = 2131820619;
        public static final int function_panel = 2131820925
        ;
        public static final int gridview = 2131820890
        ;
        public static final int icon = 2131820642;
        public static final int icon_group = 2131820956;
        public static final int info = 2131820952;
        public static final int inputlayout = 2131820904
        ;
        public static final int italic = 2131820620;
        public static final int iv_badge = 2131820895
        ;
        public static final int iv_download = 2131820869
        ;
        public static final int iv_express = 2131820922
        ;
        public static final int iv_expression = 2131820912
        ;
        public static final int iv_img = 2131820873
        ;
        public static final int iv_left = 2131820839
        ;
        public static final int iv_leave_message = 2131820727
        ;
        public static final int iv_photo = 2131820842
        ;
        public static final int iv_recording_hint_bg = 2131820913
        ;
        public static final int iv_right = 2131820893
        ;
        public static final int iv_send_failed = 2131820876
        ;
        public static final int iv_unread_dot = 2131820881
        ;
        public static final int iv_video_play = 2131820874
        ;
        public static final int iv_voic_amplitude = 2131820914
        ;
        public static final int iv_voice = 2131820917
        ;
        public static final int iv_voice_play = 2131820879
        ;
        public static final int line = 2131820923
        ;
        public static final int line1 = 2131820556;
        public static final int line3 = 2131820557;
        public static final int ll_cancel = 2131820902
        ;
        public static final int ll_contain = 2131820857
        ;
        public static final int ll_container = 2131820837
        ;
        public static final int ll_rich = 2131820906
        ;
        public static final int ll_root = 2131820891
        ;
        public static final int lv_evaluate = 2131820887
        ;
        public static final int lv_groups = 2131820728
        ;
        public static final int mVideoView = 2131820844
        ;
        public static final int media_actions = 2131820945;
        public static final int messages_view = 2131820899
        ;
        public static final int more_option = 2131820921
        ;
        public static final int normal = 2131820591;
        public static final int notification_background = 2131820954;
        public static final int notification_main_column = 2131820948
        ;
        public static final int notification_main_column_container = 2131820947
        ;
        public static final int pager_expression = 2131820924
        ;
        public static final int pb = 2131820843;
        public static final int pb_download = 2131820875
        ;
        public static final int pb_file_download = 2131820870
        ;
        public static final int pb_loading = 2131820836
        ;
        public static final int pb_recorder_time = 2131820845
        ;
        public static final int pb_sending = 2131820882
        ;
        public static final int rb_rate = 2131820888
        ;
        public static final int rdoBtn_dissatisfaction = 2131820863
        ;
        public static final int rdoBtn_general = 2131820862
        ;
        public static final int rdoBtn_great_dissatisfaction = 2131820864
        ;
        public static final int rdoBtn_great_satisfaction = 2131820860
        ;
        public static final int rdoBtn_satisfaction = 2131820861
        ;
        public static final int refresh = 2131820898;
        public static final int rg_satisfaction = 2131820859
        ;
        public static final int right_icon = 2131820953;
        public static final int right_side = 2131820949;
        public static final int rl_badge = 2131820894
        ;
        public static final int rl_file_message = 2131820866
        ;
        public static final int rl_img_container = 2131820872
        ;
        public static final int rl_root = 2131820838
        ;
        public static final int rl_title_bar = 2131820726
        ;
        public static final int rl_voice_message = 2131820877
        ;
        public static final int status_bar_latest_event_content = 2131820944;
        public static final int text = 2131820566;
        public static final int text2 = 2131820567;
        public static final int textSendButton = 2131820919
        ;
        public static final int textinput = 2131820918
        ;
        public static final int textsend = 2131820916;
        public static final int time = 2131820950;
        public static final int title = 2131820568;
        public static final int tv_actionTitle = 2131820840
        ;
        public static final int tv_badge = 2131820896
        ;
        public static final int tv_cancel = 2131820852
        ;
        public static final int tv_cancel_hint = 2131820847
        ;
        public static final int tv_cancel_tips = 2131820901
        ;
        public static final int tv_del = 2131820905
        ;
        public static final int tv_description = 2131820907
        ;
        public static final int tv_displayName = 2131820910
        ;
        public static final int tv_download_progress = 2131820871
        ;
        public static final int tv_evaluate_item = 2131820884
        ;
        public static final int tv_evaluate_title = 2131820858
        ;
        public static final int tv_file_size = 2131820868
        ;
        public static final int tv_file_title = 2131820867
        ;
        public static final int tv_from = 2131820856
        ;
        public static final int tv_function = 2131820850
        ;
        public static final int tv_leave_message = 2131820903
        ;
        public static final int tv_message = 2131820851
        ;
        public static final int tv_press = 2131820846
        ;
        public static final int tv_progress = 2131820883
        ;
        public static final int tv_rate_explain = 2131820889
        ;
        public static final int tv_recording_hint_text = 2131820915
        ;
        public static final int tv_right = 2131820897
        ;
        public static final int tv_submit_button = 2131820865
        ;
        public static final int tv_timestamp = 2131820853
        ;
        public static final int tv_title = 2131820885
        ;
        public static final int tv_toast = 2131820911
        ;
        public static final int tv_up_hint = 2131820848
        ;
        public static final int tv_url = 2131820908
        ;
        public static final int tv_username = 2131820855
        ;
        public static final int tv_voice_message = 2131820878
        ;
        public static final int tv_voice_message_duration = 2131820880
        ;
        public static final int voice_hint_view = 2131820900
        ;
        public static final int webView = 2131820767
        ;
        public static final int web_pb = 2131820841
        ;
        public static final int wv_gif = 2131820849
        ;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131492872
        ;
        public static final int status_bar_notification_info_maxnum = 2131492874;
    }

    public static final class layout {
        public static final int jx_activity_chat_ui = 2130968638
        ;
        public static final int jx_activity_init = 2130968639
        ;
        public static final int jx_activity_leave_msg = 2130968640
        ;
        public static final int jx_activity_photo = 2130968641
        ;
        public static final int jx_activity_recorder = 2130968642
        ;
        public static final int jx_activity_web_view = 2130968643
        ;
        public static final int jx_chat_function_item = 2130968644
        ;
        public static final int jx_chat_notification_cancel_item = 2130968645
        ;
        public static final int jx_chat_notification_item = 2130968646
        ;
        public static final int jx_chat_rev_item = 2130968647
        ;
        public static final int jx_chat_rev_satisfaction_item = 2130968648
        ;
        public static final int jx_chat_revfile_item = 2130968649
        ;
        public static final int jx_chat_revimage_item = 2130968650
        ;
        public static final int jx_chat_revvoice_item = 2130968651
        ;
        public static final int jx_chat_send_item = 2130968652
        ;
        public static final int jx_chat_sendimg_item = 2130968653
        ;
        public static final int jx_chat_sendvoice_item = 2130968654
        ;
        public static final int jx_evaluate_grade_item = 2130968655
        ;
        public static final int jx_evaluate_item_header = 2130968656
        ;
        public static final int jx_evaluate_pop_window = 2130968657
        ;
        public static final int jx_evaluate_satisfaction_item = 2130968658
        ;
        public static final int jx_evaluate_start_item = 2130968659
        ;
        public static final int jx_expression_gridview = 2130968660
        ;
        public static final int jx_fragment_chat = 2130968661
        ;
        public static final int jx_item_rich_message = 2130968662
        ;
        public static final int jx_item_workgroup = 2130968663
        ;
        public static final int jx_layout_toast_tips = 2130968664
        ;
        public static final int jx_quick_question_item = 2130968665
        ;
        public static final int jx_row_expression = 2130968666
        ;
        public static final int jx_voice_record_hint = 2130968667
        ;
        public static final int jx_widget_inputmenu = 2130968668
        ;
        public static final int notification_action = 2130968676;
        public static final int notification_action_tombstone = 2130968677;
        public static final int notification_media_action = 2130968678;
        public static final int notification_media_cancel_action = 2130968679;
        public static final int notification_template_big_media = 2130968680;
        public static final int notification_template_big_media_custom = 2130968681;
        public static final int notification_template_big_media_narrow = 2130968682;
        public static final int notification_template_big_media_narrow_custom = 2130968683;
        public static final int notification_template_custom_big = 2130968684;
        public static final int notification_template_icon_group = 2130968685;
        public static final int notification_template_lines_media = 2130968686;
        public static final int notification_template_media = 2130968687;
        public static final int notification_template_media_custom = 2130968688;
        public static final int notification_template_part_chronometer = 2130968689;
        public static final int notification_template_part_time = 2130968690;
    }

    public static final class string {
        public static final int appkey_not_exist = 2131296329
        ;
        public static final int enter_group = 2131296335
        ;
        public static final int function_quick_question = 2131296336
        ;
        public static final int function_recent_browse = 2131296337
        ;
        public static final int image = 2131296339
        ;
        public static final int image_message = 2131296340
        ;
        public static final int imcoming_message_ticker_text = 2131296341
        ;
        public static final int jx_account_password_error = 2131296342
        ;
        public static final int jx_activied = 2131296343;
        public static final int jx_add_to_card = 2131296344
        ;
        public static final int jx_admin = 2131296345;
        public static final int jx_agent_busy_try_again = 2131296346
        ;
        public static final int jx_agent_inservice = 2131296347
        ;
        public static final int jx_agent_nick = 2131296348
        ;
        public static final int jx_app_name = 2131296349
        ;
        public static final int jx_appkey = 2131296350
        ;
        public static final int jx_appkey_empty = 2131296351
        ;
        public static final int jx_banned_other_typemsg = 2131296352
        ;
        public static final int jx_buy = 2131296353;
        public static final int jx_camera_not_found = 2131296354
        ;
        public static final int jx_cancel = 2131296355;
        public static final int jx_cancel_wait = 2131296356
        ;
        public static final int jx_cancel_wait_failed = 2131296357;
        public static final int jx_cancel_wait_tipsline = 2131296358
        ;
        public static final int jx_cancel_waiting = 2131296359;
        public static final int jx_canel_send_voice = 2131296360
        ;
        public static final int jx_cannot_download_overdue = 2131296361;
        public static final int jx_cannot_evaluate_in_waiting = 2131296362;
        public static final int jx_cannot_open_this_type_file = 2131296363
        ;
        public static final int jx_cant_delet_message = 2131296364;
        public static final int jx_cant_join_session = 2131296365;
        public static final int jx_cant_record_audio = 2131296366;
        public static final int jx_choose_group = 2131296367
        ;
        public static final int jx_close_session_execption = 2131296368
        ;
        public static final int jx_commodity_details = 2131296369;
        public static final int jx_commodity_link = 2131296370;
        public static final int jx_commonly_used_quick_questions = 2131296371
        ;
        public static final int jx_confirm = 2131296372
        ;
        public static final int jx_confirm_close_session = 2131296373
        ;
        public static final int jx_confirm_no_evaluate = 2131296374
        ;
        public static final int jx_connect_camera_failed = 2131296375
        ;
        public static final int jx_contact = 2131296376
        ;
        public static final int jx_contact_customer = 2131296377
        ;
        public static final int jx_conversation = 2131296378
        ;
        public static final int jx_conversation_ended = 2131296379
        ;
        public static final int jx_customer = 2131296380
        ;
        public static final int jx_customer_empty = 2131296381
        ;
        public static final int jx_customer_exit = 2131296382
        ;
        public static final int jx_customer_offline = 2131296383
        ;
        public static final int jx_customer_service_offline = 2131296384
        ;
        public static final int jx_deactivied = 2131296385
        ;
        public static final int jx_delete = 2131296386
        ;
        public static final int jx_delete_conversation_tips = 2131296387
        ;
        public static final int jx_delete_messages_tips = 2131296388;
        public static final int jx_disconnect = 2131296389
        ;
        public static final int jx_disconnected_please_request_again = 2131296390
        ;
        public static final int jx_dissatisfaction = 2131296391
        ;
        public static final int jx_email_empty = 2131296392;
        public static final int jx_email_illegal = 2131296393;
        public static final int jx_enter_group = 2131296394
        ;
        public static final int jx_evaluate_before_close_session = 2131296395
        ;
        public static final int jx_evaluated = 2131296396;
        public static final int jx_evaluation = 2131296397;
        public static final int jx_exit_conversation_tips = 2131296398
        ;
        public static final int jx_fetch_error = 2131296399
        ;
        public static final int jx_fetching = 2131296400
        ;
        public static final int jx_file_format_no_match = 2131296401;
        public static final int jx_file_over_size = 2131296402;
        public static final int jx_general = 2131296403;
        public static final int jx_get_image_failed = 2131296404;
        public static final int jx_get_lmsg_failed = 2131296405;
        public static final int jx_great_dissatisfaction = 2131296406
        ;
        public static final int jx_great_satisfaction = 2131296407
        ;
        public static final int jx_hint_appkey = 2131296408;
        public static final int jx_home = 2131296409
        ;
        public static final int jx_illega_appkey = 2131296410;
        public static final int jx_image = 2131296411;
        public static final int jx_image_message = 2131296412;
        public static final int jx_imagepath_empty = 2131296413;
        public static final int jx_imcoming_message_ticker_text = 2131296414
        ;
        public static final int jx_input_email = 2131296415;
        public static final int jx_invite_evaluate = 2131296416;
        public static final int jx_just_now = 2131296417;
        public static final int jx_jxrobot = 2131296418;
        public static final int jx_leave_message_online = 2131296419;
        public static final int jx_leave_message_title = 2131296420
        ;
        public static final int jx_leavemsg = 2131296421;
        public static final int jx_leavemsg_empty = 2131296422;
        public static final int jx_leavemsg_error = 2131296423;
        public static final int jx_leavemsg_over_limit = 2131296424
        ;
        public static final int jx_leavemsg_success = 2131296425;
        public static final int jx_leavmsging = 2131296426;
        public static final int jx_left_out = 2131296427;
        public static final int jx_loadin_groups_failed = 2131296428
        ;
        public static final int jx_loading_image = 2131296429;
        public static final int jx_loading_image_failed = 2131296430
        ;
        public static final int jx_login = 2131296431;
        public static final int jx_login_error = 2131296432;
        public static final int jx_logout = 2131296433;
        public static final int jx_logout_error = 2131296434;
        public static final int jx_logout_tips = 2131296435;
        public static final int jx_lose_to_cancel = 2131296436;
        public static final int jx_mcsid_not_exist = 2131296437;
        public static final int jx_me = 2131296438;
        public static final int jx_meeting = 2131296439;
        public static final int jx_message = 2131296440;
        public static final int jx_message_empty = 2131296441;
        public static final int jx_message_tips = 2131296442;
        public static final int jx_minute_ago = 2131296443;
        public static final int jx_minutes_ago = 2131296444;
        public static final int jx_move_up_to_cancel = 2131296445;
        public static final int jx_network_error = 2131296446;
        public static final int jx_new_message_notification = 2131296447;
        public static final int jx_no_more_lmsg = 2131296448;
        public static final int jx_not_connect_server = 2131296449;
        public static final int jx_not_inQueue = 2131296450
        ;
        public static final int jx_not_online_cs_tips = 2131296451
        ;
        public static final int jx_offline = 2131296452;
        public static final int jx_on_robot = 2131296453;
        public static final int jx_on_service = 2131296454;
        public static final int jx_open_the_equipment_failure = 2131296455
        ;
        public static final int jx_org_not_exist = 2131296457;
        public static final int jx_orgName = 2131296456;
        public static final int jx_password = 2131296458;
        public static final int jx_password_empty = 2131296459;
        public static final int jx_press_to_speak = 2131296460;
        public static final int jx_prompt = 2131296461;
        public static final int jx_quick_question_exception = 2131296462
        ;
        public static final int jx_quick_question_is_null = 2131296463
        ;
        public static final int jx_recorder_processing = 2131296464;
        public static final int jx_recorder_video = 2131296465
        ;
        public static final int jx_recording_too_short = 2131296466
        ;
        public static final int jx_recording_video_too_short = 2131296467
        ;
        public static final int jx_request_customerFailed = 2131296468
        ;
        public static final int jx_request_customer_timeout = 2131296469
        ;
        public static final int jx_request_waiting = 2131296470;
        public static final int jx_rich_message = 2131296471;
        public static final int jx_robot_service = 2131296472;
        public static final int jx_satisfaction = 2131296473;
        public static final int jx_satisfaction_evaluate = 2131296474
        ;
        public static final int jx_scan_qrcode = 2131296475
        ;
        public static final int jx_send = 2131296476;
        public static final int jx_send_image_error = 2131296477;
        public static final int jx_send_message_error = 2131296478;
        public static final int jx_sendmsg = 2131296479;
        public static final int jx_shop = 2131296480;
        public static final int jx_sliding_to_cancel = 2131296481;
        public static final int jx_submit_evaluation = 2131296482
        ;
        public static final int jx_submit_evaluation_failed = 2131296483
        ;
        public static final int jx_submit_evaluation_success = 2131296484
        ;
        public static final int jx_submit_evaluation_timeout = 2131296485
        ;
        public static final int jx_take_photo = 2131296486;
        public static final int jx_the_video_to_start = 2131296487
        ;
        public static final int jx_tips = 2131296488
        ;
        public static final int jx_transfer_customer = 2131296489
        ;
        public static final int jx_transfer_customerFailed = 2131296490
        ;
        public static final int jx_transfer_customer_service = 2131296491
        ;
        public static final int jx_transfer_customer_timeout = 2131296492
        ;
        public static final int jx_transfer_customering = 2131296493;
        public static final int jx_transfer_robot = 2131296494
        ;
        public static final int jx_transfer_robotFailed = 2131296495
        ;
        public static final int jx_transfer_robot_service = 2131296496
        ;
        public static final int jx_transfer_robot_timeout = 2131296497
        ;
        public static final int jx_transfer_roboting = 2131296498;
        public static final int jx_unknow_type_message = 2131296499
        ;
        public static final int jx_update_progress = 2131296500;
        public static final int jx_update_version = 2131296501;
        public static final int jx_update_version_exception = 2131296502
        ;
        public static final int jx_username = 2131296503;
        public static final int jx_username_pwd_empty = 2131296504
        ;
        public static final int jx_video_message = 2131296505;
        public static final int jx_videoall = 2131296506;
        public static final int jx_videomsg = 2131296507;
        public static final int jx_videopath_empty = 2131296508;
        public static final int jx_voice_message = 2131296509;
        public static final int jx_voicecall = 2131296510;
        public static final int jx_wait_queue = 2131296511;
        public static final int jx_waiting = 2131296512;
        public static final int jx_whether_to_send = 2131296513
        ;
        public static final int loadin_groups_failed = 2131296514
        ;
        public static final int message_center = 2131296531;
        public static final int push_message_ticker_text = 2131296540
        ;
        public static final int push_message_title = 2131296541
        ;
        public static final int request_customerFailed = 2131296547
        ;
        public static final int rich_message = 2131296548;
        public static final int robot_title = 2131296549;
        public static final int satisfaction = 2131296550;
        public static final int satisfaction_evaluate = 2131296551
        ;
        public static final int send = 2131296555;
        public static final int sendmsg = 2131296556;
        public static final int status_bar_notification_info_overflow = 2131296276
        ;
        public static final int take_photo = 2131296557;
        public static final int video_message = 2131296614;
        public static final int videoall = 2131296615;
        public static final int videomsg = 2131296616;
        public static final int voice_message = 2131296617;
        public static final int voicecall = 2131296618;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131558419;
        public static final int JXAnimationPreview = 2131558636
        ;
        public static final int JXAppTheme = 2131558637
        ;
        public static final int JXAppTheme_TransparentActivity = 2131558638
        ;
        public static final int JXCustomDialogStyle = 2131558639
        ;
        public static final int TextAppearance_Compat_Notification = 2131558549;
        public static final int TextAppearance_Compat_Notification_Info = 2131558550;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131558551;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558700;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131558701;
        public static final int TextAppearance_Compat_Notification_Media = 2131558552;
        public static final int TextAppearance_Compat_Notification_Time = 2131558553;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131558554;
        public static final int TextAppearance_Compat_Notification_Title = 2131558555;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131558556;
        public static final int Widget_Compat_NotificationActionContainer = 2131558557;
        public static final int Widget_Compat_NotificationActionText = 2131558558;
    }

    public static final class styleable {
        public static final int FontFamilyFont_font = 1
        ;
        public static final int FontFamilyFont_fontStyle = 0
        ;
        public static final int FontFamilyFont_fontWeight = 2
        ;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int[] FontFamily = new int[]{2130772224, 2130772225, 2130772226, 2130772227, 2130772228, 2130772229};
        public static final int[] FontFamilyFont = new int[]{2130772230, 2130772231, 2130772232};
        public static final int JxFlexibleRatingBar_jxcolorFillOff = 4
        ;
        public static final int JxFlexibleRatingBar_jxcolorFillOn = 3
        ;
        public static final int JxFlexibleRatingBar_jxcolorFillPressedOff = 6
        ;
        public static final int JxFlexibleRatingBar_jxcolorFillPressedOn = 5
        ;
        public static final int JxFlexibleRatingBar_jxcolorOutlineOff = 1
        ;
        public static final int JxFlexibleRatingBar_jxcolorOutlineOn = 0
        ;
        public static final int JxFlexibleRatingBar_jxcolorOutlinePressed = 2
        ;
        public static final int JxFlexibleRatingBar_jxpolygonRotation = 8
        ;
        public static final int JxFlexibleRatingBar_jxpolygonVertices = 7
        ;
        public static final int JxFlexibleRatingBar_jxstrokeWidth = 9
        ;
        public static final int[] JxFlexibleRatingBar = new int[]{2130772233, 2130772234, 2130772235, 2130772236, 2130772237, 2130772238, 2130772239, 2130772240, 2130772241, 2130772242};
    }
}
