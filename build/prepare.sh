#!/usr/bin/env bash
# Run by Maven (generate-sources). It lays out what the compilers and Robolectric read:
#  1. target/app-src: src/main/java less the files listed in build/not-yet-building.txt (or in the
#     file that SKIPLIST names: SKIPLIST=/dev/null compiles every file, to see all errors);
#  2. the AARs' classes.jar unpacked into target/classes (and androidx.test:monitor into
#     target/test-classes), since Maven puts no AAR on a class path;
#  3. R classes for the app and each library package, and target/resources.ap_, from the app's and
#     the AARs' resources, by Debian's aapt against its framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/app-src" && mkdir -p "$T/app-src"
SKIPLIST=${SKIPLIST:-build/not-yet-building.txt}
grep -v -e '^#' -e '^$' "$SKIPLIST" > "$T/skip.txt" || true
echo "prepare: $(wc -l < "$T/skip.txt") source files not yet building ($SKIPLIST)"
(cd src/main/java && find . -type f -printf '%P\n' | grep -vxF -f "../../../$T/skip.txt" |
  xargs -r cp --parents -t "../../../$T/app-src" || true)

unpack() { # aar, class dir
  local d="${1%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    local v="$d/res/values/values.xml"
    if [ -f "$v" ]; then
      sed -i -E -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' "$v"
    fi
  fi
  mkdir -p "$2"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
RES=(-S src/main/res)
PKGS=()
for aar in "$T"/aar/*.aar; do
  unpack "$aar" "$T/classes"
  d="${aar%.aar}"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    # androidx.cardview.R is a source file of the app, with pinned ids (res/values/public.xml).
    [ "$pkg" != androidx.cardview ] && PKGS+=("$pkg")
  fi
done
for aar in "$T"/test-aar/*.aar; do unpack "$aar" "$T/test-classes"; done
# Library R classes that the app's own code names, from the same resources.
PKGS+=(androidx.media androidx.browser com.google.android.material)

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
