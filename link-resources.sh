#!/usr/bin/env bash
# Build step that pom.xml runs before compiling, in place of the Android Gradle plugin: unpacks the
# AARs that copy-dependencies put in target/aar, puts their classes where javac and surefire look
# (target/classes), and links the app's resources with theirs through Debian's aapt into R.java
# (target/generated-sources/r) and a resource apk that Robolectric reads through test_config.
set -e
cd target
packages=() res=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res" ]; then
        # aapt 1 knows no <id name="..."/>, only <item type="id" name="..."/>.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/' {} +
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        res+=(-S "$dir/res")
    fi
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
