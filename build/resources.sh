#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (maven-antrun-plugin), from the project's root.
# 1. Unpacks every AAR that Maven copied to target/aars and puts its classes.jar (and libs/*.jar)
#    into target/classes, so that kotlinc, javac and the tests see them.
set -euo pipefail
T=target
A=$T/aars
mkdir -p "$T/classes"
for f in "$A"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
    touch "$d"
  fi
done
