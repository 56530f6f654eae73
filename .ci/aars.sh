#!/usr/bin/env bash
# Unpacks each AAR of the class path into target/aars, puts its classes into target/classes,
# then runs aapt once over the app's and the AARs' resources to write R.java and the resource apk.
set -euo pipefail
target="$1"
base="${2:-$(cd "$target/.." && pwd)}"
aars="$target/aars"; gen="$target/generated-sources/r"; classes="$target/classes"
mkdir -p "$aars" "$gen" "$classes"
res_args=(); pkgs=()
IFS=: read -ra entries < "$target/classpath.txt" || true
for f in "${entries[@]}"; do
  case "$f" in *.aar) ;; *) continue ;; esac
  ver=$(basename "$(dirname "$f")"); art=$(basename "$(dirname "$(dirname "$f")")")
  grp=$(dirname "$(dirname "$(dirname "$f")")"); grp=${grp#*/repository/}; grp=${grp//\//.}
  dir="$aars/$grp-$art-$ver"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
    [ -f "$dir/classes.jar" ] && (cd "$classes" && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true)
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && (cd "$classes" && unzip -q -o "$j" -x 'META-INF/*' 2>/dev/null || true); done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" -A "$base/src/main/assets" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -F "$target/resources.ap_"
