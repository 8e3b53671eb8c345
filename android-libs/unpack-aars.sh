#!/usr/bin/env bash
# Unzips the AARs that maven-dependency-plugin copied into target/aars: their classes go into this module's
# jar, their resources are compiled with the app's by aapt into R sources and a resource apk for Robolectric.
set -euo pipefail
target=$1 app=$2
cd "$target"
rm -rf aar r classes && mkdir -p aar r classes/com/android/tools
res_args=() packages=()
for file in aars/*.aar; do
  dir=aar/$(basename "$file" .aar)
  unzip -q -o "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects <id name="x"/> in values
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g' {} +
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$app/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$app/res" "${res_args[@]}" \
  -J r --extra-packages "$extra" -F resources.ap_
cat > classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$app/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.seltavio.locationmanger
PROPS
