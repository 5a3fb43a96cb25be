#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to the class paths (the test
# ones' to the test class path), their res/ with the app's and the stand-ins' through aapt, which
# makes R for the app and every AAR's package and the resource apk that Robolectric reads.
set -e
out=target
res=(-S src/main/res -S stubs/res)
packages=()
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case "$(basename "$aar")" in
    monitor*|espresso*) classes="$out/test-classes" ;;
    *) classes="$out/classes" ;;
  esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=pelterex.vaizproduction.com.pelterex
PROPS
