#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, compiles the app's
# resources with theirs through Debian's aapt into target/resources.ap_ and the merged R,
# and unpacks their classes into target/classes (test AARs into target/test-classes).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
t=target
rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes
res=(); pkgs=(cn.rallera.cplibrary com.tencent.qcloud.tim.uikit com.tencent.liteav.audiosettingkit)
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e $t/aars/main/$(basename "$aar") ] && continue
    d=$t/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qqo "$jar" -d $out -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
    if [ $scope = main ]; then
      [ -d "$d/res" ] && res+=(-S "$d/res")
      pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
    fi
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$framework" -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the framework's Context classes without a hidden member that clashes with the app (compile only)
m2=${MAVEN_REPO:-$HOME/.m2/repository}
java -cp "$(ls $m2/org/ow2/asm/asm/*/asm-*.jar | grep -v sources | tail -1)" build/StripHidden.java \
  $m2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar $t/classes
# where Robolectric finds the manifest and resources
mkdir -p $t/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.bribeno.numerologyuser\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
