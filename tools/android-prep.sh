#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs' classes onto the class path and runs
# Debian's aapt, which writes the R classes of the app and of every AAR package and the resource package
# (target/resources.ap_) that Robolectric loads.
set -euo pipefail
base="$1"; target="$2"
gen="$target/generated-sources/aapt"
mkdir -p "$gen" "$target/aar" "$target/classes" "$target/test-classes"
res_args=(-S "$base/src/main/res"); pkgs=()
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); d="$target/aar/$name"; rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  case "$name" in androidx.test.*) dest="$target/test-classes";; *) dest="$target/classes";; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$dest" && jar xf "$j"); done
  rm -rf "$dest/META-INF/MANIFEST.MF"; [ "$dest" = "$target/classes" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
done
# R classes for the app's other packages whose R the code imports
pkgs+=(com.velratix.clean_wx com.lorvaria.base)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "${AAPT_ANDROID_JAR:-$(dpkg -L android-framework-res | grep 'framework-res.apk$')}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F "$target/resources.ap_"
