/*
 * Holds a fixed list of Gradle build-script lines as plain Java strings, one declaration per
 * entry. Each entry is written the way it would appear inside a build.gradle dependencies block,
 * indented by four spaces. Nothing in the class reads, filters or changes the list; callers read
 * DEPENDENCIES directly.
 */
package app.config;

/**
 * Holds only the static array below and no behaviour, so it is used through its static field
 * rather than through instances.
 */
public final class DependencyList {
    public static final String[] DEPENDENCIES = {
            "    implementation fileTree(include: ['*.jar', '*.aar'], dir: 'libs')",
            "    implementation 'androidx.appcompat:appcompat:1.1.0'",
            "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",
            "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
            "    implementation 'com.google.android.material:material:1.2.1'",
            "    implementation 'androidx.multidex:multidex:2.0.1'",
            "    implementation 'androidx.recyclerview:recyclerview:1.1.0'",
            "    implementation 'com.jakewharton:butterknife:10.1.0'",
            "    implementation 'com.trello:rxlifecycle-components:0.6.1'",
            "    implementation 'com.github.bumptech.glide:glide:4.11.0'",
            "    implementation 'com.daimajia.easing:library:2.0@aar'",
            "    implementation 'com.daimajia.androidanimations:library:2.3@aar'",
            "    implementation 'com.alibaba:fastjson:1.2.56'",
            "    implementation 'com.github.goweii:AnyLayer:2.5.0'",
            "    implementation 'com.tencent.bugly:crashreport:3.4.4'",
            "    implementation 'com.tencent.bugly:nativecrashreport:3.9.2'",
            "    implementation 'com.muddzdev:styleabletoast:2.2.3'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'jp.wasabeef:glide-transformations:4.1.0'",
            "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",
            "    implementation 'com.gitee.sampledev:Android_AcmeappsSdk_cn:2.9.1'",
            "    implementation 'com.gitee.sampledev:Android_AcmeappsAd_cn:v3.0.12'",
            "    implementation 'cn.jiguang.sdk:jcore:3.1.2'",
            "    implementation 'cn.jiguang.sdk:janalytics:2.1.4'",
            "    implementation 'cn.jiguang.sdk:jpush:4.6.0'",
            "    implementation 'com.huawei.hms:push:6.1.0.300'",
            "    implementation 'cn.jiguang.sdk.plugin:huawei:4.6.0'",
            "    implementation 'cn.jiguang.sdk.plugin:xiaomi:4.6.0'",
            "    implementation 'cn.jiguang.sdk.plugin:oppo:4.6.0'",
            "    implementation 'cn.jiguang.sdk.plugin:vivo:4.6.0'",
            "    implementation 'cn.jiguang.sdk.plugin:meizu:4.6.0'",
            "    implementation 'com.haibin:calendarview:3.6.8'",
            "    implementation 'com.github.open-android:WheelPicker:v1.0.0'",
            "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'",
            "    implementation 'org.greenrobot:eventbus:3.2.0'",
            "    implementation 'com.google.code.gson:gson:2.8.9'",
            "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.5'",
            "    implementation 'com.acmeapps.security:security:1.0.0'",
            "    implementation 'org.greenrobot:greendao:3.1.0'",
            "    implementation 'org.greenrobot:greendao-generator:3.1.0'",
            "    implementation 'com.acmeapps.battery_health:ui_style_2:1.0.0@aar'",
            "    implementation 'com.romandanylyk:pageindicatorview:1.0.3@aar'",
            "    implementation 'com.acmeapps.battery_information:ui_style_2:1.0.0@aar'",
            "    implementation 'com.acmeapps.wifi_detail_type:ui_style_2:1.0.0@aar'",
            "    implementation 'com.acmeapps.tax:ui_style_2:1.0.1'",
            "    implementation 'com.acmeapps.barrage:ui_style_2:1.0.0'",
            "    implementation 'com.acmeapps.heartrate:ui_style_2:1.0.0@aar'",
            "    implementation 'com.github.PhilJay:MPAndroidChart:v3.1.0'",
            "    implementation 'com.acmeapps.settings:ui_style_9:1.0.0'",
            "        if (line.contains('implementation')) {",
    };
}
