#!/usr/bin/env bash
# Android part of the Maven build, run by exec-maven-plugin in generate-sources.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}
# Inputs : target/aar-main.classpath, target/aar-test.classpath (maven-dependency-plugin
#          build-classpath: the aars only, in Maven's resolution order)
# Outputs: target/classes/**            classes.jar (+ libs/*.jar) of every compile/provided aar
#          target/test-classes/**       classes of test-only aars (androidx.test:monitor, ...)
#          target/generated-sources/r   R.java for the app package and every aar package
#          target/resources.ap_         compiled resources + binary manifest, for Robolectric
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk

# 0) Debian's aapt, framework-res.apk (API 29) and unzip: installed on the first build if missing.
if ! command -v aapt >/dev/null 2>&1 || ! command -v unzip >/dev/null 2>&1 \
    || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "[android-prepare] installing Debian packages: aapt android-framework-res unzip" >&2
  SUDO=""; [ "$(id -u)" -eq 0 ] || SUDO="sudo -n"
  $SUDO apt-get update -qq >/dev/null
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# 1) Explode the aars and put their classes where javac and surefire already look.
#    Redone only when the set of aars changed (stamp lives in target/classes, so a
#    clean or a version switch wipes stale library classes).
EXPLODED=$TARGET/aar
list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
MAIN_AARS=$(list "$TARGET/aar-main.classpath")
TEST_AARS=$(list "$TARGET/aar-test.classpath" | { grep -vxF -e "$MAIN_AARS" || true; })
dir_of() { echo "$EXPLODED/$(basename "$1" .aar)"; }

STAMP=$TARGET/classes/.aar-stamp
WANT="$MAIN_AARS
--
$TEST_AARS"
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$WANT" ]; then
  rm -rf "$EXPLODED" "$TARGET/classes" "$TARGET/test-classes"
  mkdir -p "$TARGET/classes" "$TARGET/test-classes"
  explode() {  # $1 = aar, $2 = where its classes go
    local dir jar
    dir=$(dir_of "$1")
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  }
  for aar in $MAIN_AARS; do explode "$aar" "$TARGET/classes"; done
  for aar in $TEST_AARS; do explode "$aar" "$TARGET/test-classes"; done
  printf '%s' "$WANT" > "$STAMP"
fi

# 2) aapt: app res first (left-most -S wins), then each aar's res in classpath order;
#    R.java for the app package and, with the same ids, for every aar package.
RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=(com.zenlenix.f.frame)  # the framework's own R (ImageLoader imports com.zenlenix.f.frame.R)
for aar in $MAIN_AARS; do
  dir=$(dir_of "$aar")
  if [ -d "$dir/res" ]; then RES_ARGS+=(-S "$dir/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
ASSET_ARGS=()
if [ -d "$BASEDIR/src/main/assets" ]; then ASSET_ARGS=(-A "$BASEDIR/src/main/assets"); fi

EXTRA_PACKAGES=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

GEN=$TARGET/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  --extra-packages "$EXTRA_PACKAGES" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
